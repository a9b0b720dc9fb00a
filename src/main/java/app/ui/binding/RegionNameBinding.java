/*
 * Binds a row that shows a region name. ViewDataBinding.mapBindings fills three slots: the tagged
 * root and two views found by id. The constructor hands the divider and the name to
 * TextRowBindingBase, and a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class RegionNameBinding extends TextRowBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is a divider, passed on as a plain View, and slot 2 is the name text.
        viewIds.put(R.id.belorus_divider, 1);
        viewIds.put(R.id.region_name, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags=-1;

    public RegionNameBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers slot 0 plus the two id entries; null is passed because there are no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private RegionNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow TextRowBindingBase's parameter order: the divider view first, then the
        // text.
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no children, so only the own flag counts.
            return this.dirtyFlags != 0;
        }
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
            // Clearing the flag is the only rebind work.
            this.dirtyFlags = 0;
        }
    }
}
