/*
 * Binds a layout with an AppBarLayout and a toolbar found by id, and tracks no data. The public
 * constructor maps the view tree once. The private constructor casts slot 0 to the app bar and
 * passes slot 1, the toolbar, to ToolbarBaseBinding. It then calls invalidateAll(), which sets
 * dirtyFlags to 1 and asks for a rebind. No variables are bound, so executeBindings() only sets
 * the flags back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.MarqueeToolbar;

public class AppBarBinding extends ToolbarBaseBinding {

    /**
     * Puts R.id.toolbar in slot 1 of the array that mapBindings fills, which leaves slot 0 for the
     * app bar.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
    }

    public final AppBarLayout appBar;
    public long dirtyFlags;

    public AppBarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AppBarBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private AppBarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        super(bindingComponent, view, 0, (MarqueeToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.appBar = (AppBarLayout) bindings[0];
        // Clears the app bar's tag once mapping has read the tree.
        this.appBar.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
