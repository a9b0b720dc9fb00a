/*
 * Binds a price row whose root is a horizontal scroll view and whose inner row layout is found by
 * id. ViewDataBinding.mapBindings fills two slots, and the constructor passes both to
 * PriceRowBindingBase. The object then registers itself on the root and marks itself dirty. A
 * rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class PriceRowBinding extends PriceRowBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the inner row layout, found by id; slot 0 is the tagged root.
        viewIds.put(R.id.contentPriceRowMarginView, 1);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags=-1;

    public PriceRowBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers the root slot plus the one id entry, and there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private PriceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is stored by the base class as priceScroll, so no separate root field
        // is needed here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (HorizontalScrollView) bindings[0]);
        // Clears the binding tag on the root scroll view, reached through the base field.
        this.priceScroll.setTag(null);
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
            // Only the own flag is checked, because no child bindings exist.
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
            // Clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
