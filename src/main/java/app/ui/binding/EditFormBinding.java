/*
 * Binds the edit form layout. mapBindings walks the view tree into an eight-slot array, with the
 * scroll view root in slot 0 and seven ids placed by viewIdMap, and the constructor casts those
 * slots in the order EditFormBindingBase expects. The binding is tagged onto the root and marked
 * dirty at once. The layout has no variables or observed fields, so a rebind only clears
 * dirtyFlags.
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

public class EditFormBinding extends EditFormBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final NestedScrollView rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        // Each input's TextInputLayout takes the slot just before its edit text: 2 and 3 for the
        // date, 4 and 5 for mileage, and 6 and 7 for the comment.
        viewIdMap.put(R.id.focus_layout, 1);
        viewIdMap.put(R.id.textInputLayoutDate, 2);
        viewIdMap.put(R.id.editDate, 3);
        viewIdMap.put(R.id.textInputLayoutMileage, 4);
        viewIdMap.put(R.id.editMileage, 5);
        viewIdMap.put(R.id.textInputLayoutComment, 6);
        viewIdMap.put(R.id.editComment, 7);
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The argument order differs from the slot order. Slot 7 goes first as the comment edit
        // text, then slots 3 and 5, then the focus layout in slot 1, and last the layouts in slots
        // 6, 2 and 4.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (EditTextWithInputFilter) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
}
