/*
 * Connects an inflated form layout to the view fields of EditFormBinding3. One mapBindings pass
 * over the tree fills an 8-slot array, and the private constructor hands seven views to the base
 * class, keeps slot 0 as the root scroll view, registers itself on the root and marks itself
 * dirty. invalidateAll and executeBindings set and clear mDirtyFlags under the object's lock, and
 * hasPendingBindings reads it the same way; executeBindings updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CalculatorFormBinding2 extends EditFormBinding3  {

    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_layout, 1);
        sViewsWithIds.put(R.id.textInputLayoutDate, 2);
        sViewsWithIds.put(R.id.editDate, 3);
        sViewsWithIds.put(R.id.textInputLayoutCost, 4);
        sViewsWithIds.put(R.id.editCost, 5);
        sViewsWithIds.put(R.id.textInputLayoutComment, 6);
        sViewsWithIds.put(R.id.editComment, 7);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CalculatorFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CalculatorFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditFormBinding3's parameter order, not slot order, starting with slot
        // 7. Slot 5 is cast to EditTextWithInputFilter, so the layout must put that class at that
        // id or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          return variableSet;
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
