/*
 * Data binding for the favourites screen. It holds an included filters layout as a nested binding
 * alongside an empty-state panel and a RecyclerView. The included binding is registered as
 * contained at construction. Invalidation, execution and the pending check all forward to it, so
 * both bindings are brought up to date in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.R;

public class FavoritesBinding extends AbstractFavoritesBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(6);
        // The include sits directly under the root in slot 0, and its binding object is stored in
        // slot 1.
        includes.setIncludes(0, new String[]{"view_filters_old"}, new int[]{1}, new int[]{R.layout.view_filters_old});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.favorite_empty_bg, 2);
        viewsWithIds.put(R.id.empty_bg_header, 3);
        viewsWithIds.put(R.id.empty_bg_body, 4);
        viewsWithIds.put(R.id.list, 5);
    }

    public FavoritesBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: root 0, included filters binding 1, empty panel 2, its header 3 and body 4, and
        // the list 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private FavoritesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 1. Slot 4 comes before slot 3 because the parent takes the body
        // text before the header.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[2], (ToolbarSpinnerBinding) bindings[1], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1;
        if (this.filters != null) {
            // Registering the child routes its rebind requests through this binding.
            setContainedBinding(this.filters);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Brings the included filters binding up to date within the same pass.
        executeBindingsOn(filters);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2; any nonzero value marks the binding as pending.
            this.dirtyFlags = 2;
        }
        // Invalidates the child before scheduling this rebind, so both have pending work when
        // executeBindings runs.
        this.filters.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // For example, an own flag of 0 with filters still pending returns true.
        if (this.filters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
