/*
 * Concrete binding for the banner layout. The public constructor has mapBindings walk the inflated
 * tree into an eight-slot array, using NEW_YEAR_VIEW_IDS to place views found by id. The private
 * constructor then casts each slot to its view type for the superclass. After that the binding
 * registers itself on the root and marks itself dirty; with no variables bound, a rebind only
 * clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class NewYearBanner2023BindingImpl extends NewYearBanner2023Binding {
    /**
     * Static map from view id to array slot, filled once at class load. Slot 0 is left for the
     * root, so the seven ids take slots 1 to 7.
     */
    public static final SparseIntArray NEW_YEAR_VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        NEW_YEAR_VIEW_IDS.put(R.id.layout_new_year_2023_root, 1);
        NEW_YEAR_VIEW_IDS.put(R.id.img_new_year_2023, 2);
        NEW_YEAR_VIEW_IDS.put(R.id.img_new_year2023_logo, 3);
        NEW_YEAR_VIEW_IDS.put(R.id.img_new_year2023_top, 4);
        NEW_YEAR_VIEW_IDS.put(R.id.layout_bottom, 5);
        NEW_YEAR_VIEW_IDS.put(R.id.text_continue, 6);
        NEW_YEAR_VIEW_IDS.put(R.id.card_new_year2023, 7);
    }

    public NewYearBanner2023BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids. The null argument means the layout
        // has no includes to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, NEW_YEAR_VIEW_IDS));
    }

    private NewYearBanner2023BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.text_continue maps to 6, so bindings[6] becomes textContinue, and
        // bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
