/*
 * Data binding for the expense form inside a NestedScrollView. The static table numbers the form's
 * views, and mapBindings fills a twelve-slot array from it. The private constructor reorders those
 * slots into the parent's alphabetical argument list. The dirty flag only records whether a rebind
 * is pending; no variables or observed fields feed it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public class ExpenseFormBinding extends AbstractExpenseFormBinding {
    public static final SparseIntArray viewsWithIds;
    public final NestedScrollView scrollView;
    public long dirtyFlags;

    public ExpenseFormBinding(DataBindingComponent bindingComponent, View view) {
        // 12 slots: the scroll view root at 0 and the eleven id-mapped views at 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    private ExpenseFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow table order while arguments are alphabetical. For example, editComment is
        // slot 11 and textInputLayoutDate is slot 2. Renumbering the table means renumbering these
        // casts.
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[11], (EditTextWithInputFilter) bindings[9], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5], (LinearLayout) bindings[1], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8], (TextInputLayout) bindings[2], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4]);
        this.dirtyFlags = -1;
        // scrollView is slot 0, the root, which has no entry in the table; its plain tag is
        // cleared after mapping.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits-set start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, so the form's state never changes through
        // variables.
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
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    static {
        // Each wrapper layout is numbered one below the field it wraps, for example
        // textInputLayoutCost 8 and editCost 9; focus_layout takes slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.focus_layout, 1);
        viewsWithIds.put(R.id.textInputLayoutDate, 2);
        viewsWithIds.put(R.id.editDate, 3);
        viewsWithIds.put(R.id.textInputLayoutType, 4);
        viewsWithIds.put(R.id.editType, 5);
        viewsWithIds.put(R.id.textInputLayoutName, 6);
        viewsWithIds.put(R.id.editName, 7);
        viewsWithIds.put(R.id.textInputLayoutCost, 8);
        viewsWithIds.put(R.id.editCost, 9);
        viewsWithIds.put(R.id.textInputLayoutComment, 10);
        viewsWithIds.put(R.id.editComment, 11);
    }
}
