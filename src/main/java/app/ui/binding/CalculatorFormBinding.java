/*
 * Binds a form layout with date, cost and comment inputs. mapBindings fills an 8-slot array from
 * the id table: the root scroll view takes slot 0, and the seven tagged views go to
 * FormBindingBase. No data is bound, so the dirty-flag methods only track whether executeBindings
 * has run since the last invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class CalculatorFormBinding extends FormBindingBase   {

    /**
     * Uses slots 1 to 7, each below the array size of 8; for example, editCost goes to slot 5 and
     * is cast to EditTextWithInputFilter.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ru.brarotra.rosneft.R.id.focus_layout, 1);
        viewIds.put(ru.brarotra.rosneft.R.id.textInputLayoutDate, 2);
        viewIds.put(ru.brarotra.rosneft.R.id.editDate, 3);
        viewIds.put(ru.brarotra.rosneft.R.id.textInputLayoutCost, 4);
        viewIds.put(ru.brarotra.rosneft.R.id.editCost, 5);
        viewIds.put(ru.brarotra.rosneft.R.id.textInputLayoutComment, 6);
        viewIds.put(ru.brarotra.rosneft.R.id.editComment, 7);
    }
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public CalculatorFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private CalculatorFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base order 7, 5, 3, 1, 6, 4, 2, so the comment field comes first and
        // the focus layout fourth. A view of the wrong type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Sets the flag under the lock before requestRebind, so hasPendingBindings reports true until
     * the scheduled pass clears it.
     */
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
}
