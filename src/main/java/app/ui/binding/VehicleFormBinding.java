/*
 * Binds a scrolling form of date, cost and comment inputs with a notify switch. mapBindings() uses
 * the id table to fill 13 slots; the constructor casts twelve of them to their input widgets for
 * the superclass and keeps the NestedScrollView root from slot 0 here. After construction the
 * binding tracks only one dirty flag, which invalidateAll() sets and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class VehicleFormBinding extends EditFieldsBinding {

    /**
     * Each text field comes right after its TextInputLayout wrapper, for example
     * textInputLayoutCost at 9 and editCost at 10; the highest index, 12, fixes the array size of
     * 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_layout, 1);
        sViewsWithIds.put(R.id.textInputLayoutDate, 2);
        sViewsWithIds.put(R.id.editDate, 3);
        sViewsWithIds.put(R.id.textInputLayoutDateInspection, 4);
        sViewsWithIds.put(R.id.editDateInspection, 5);
        sViewsWithIds.put(R.id.textInputLayoutDateNextInspection, 6);
        sViewsWithIds.put(R.id.editDateNextInspection, 7);
        sViewsWithIds.put(R.id.switchNotify, 8);
        sViewsWithIds.put(R.id.textInputLayoutCost, 9);
        sViewsWithIds.put(R.id.editCost, 10);
        sViewsWithIds.put(R.id.textInputLayoutComment, 11);
        sViewsWithIds.put(R.id.editComment, 12);
    }

    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    public VehicleFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VehicleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the edit fields first (slots 12, 10, 3, 5
        // and 7, with slot 10 the filtered cost field), then the focus layout (1), the switch (8)
        // and the five wrappers (11, 9, 2, 4, 6). Several arguments share a type, so a swapped
        // slot would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value returns true, including the all-ones value the field holds
                // until invalidateAll() first runs.
                return true;
            }
        }
        return false;
    }

    // nothing to bind, only clears the dirty flags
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
