/*
 * Turns a product row layout into typed references: a LinearLayout root, an image and two text
 * views found by id. The public constructor maps a 4-slot array and hands all four slots to
 * ProductsItemBindingBase, which owns rootLayout. This class clears the root's tag, registers
 * itself on the root and tracks pending work in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ProductsItemBinding extends ProductsItemBindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the ids; slot 0 is the root.
        viewsWithIds.put(R.id.type_image, 1);
        viewsWithIds.put(R.id.products_cost, 2);
        viewsWithIds.put(R.id.products_count, 3);
    }


    /**
     * -1 sets every bit, so a new binding reads as pending. The constructor's invalidateAll() then
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public ProductsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 4 slots: the root plus three ids, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ProductsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the third argument, matching the base's rootLayout parameter.
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[2]

                , (AppCompatTextView) bindings[3]

                , (LinearLayout) bindings[0]

                , (AppCompatImageView) bindings[1]

        );

        // This uses the inherited rootLayout, already set by the super call.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Raises dirtyFlags to 1 and schedules the first executeBindings().
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() true until the next pass.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
