/*
 * Base data binding for an expense entry form: editable comment, cost, date, name and type fields,
 * plus the TextInputLayout wrappers for cost, date, name and type. The cost field is typed as
 * EditTextWithInputFilter instead of a plain AppCompatEditText. A subclass casts the mapped views
 * and passes them here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class AbstractExpenseFormBinding extends ViewDataBinding {
    public final AppCompatEditText editComment;
    public final EditTextWithInputFilter editCost;
    public final AppCompatEditText editDate;
    public final AppCompatEditText editName;
    public final AppCompatEditText editType;
    public final TextInputLayout textInputLayoutCost;
    public final TextInputLayout textInputLayoutDate;
    public final TextInputLayout textInputLayoutName;
    public final TextInputLayout textInputLayoutType;

    /**
     * Arguments come in alphabetical order rather than screen order, from editComment first to
     * textInputLayoutType last. Neighbours of the same type, such as editDate and editName, would
     * swap silently if passed out of order.
     */
    public AbstractExpenseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editComment, EditTextWithInputFilter editCost, AppCompatEditText editDate, AppCompatEditText editName, AppCompatEditText editType, LinearLayout focusLayout, TextInputLayout textInputLayoutComment, TextInputLayout textInputLayoutCost, TextInputLayout textInputLayoutDate, TextInputLayout textInputLayoutName, TextInputLayout textInputLayoutType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editComment = editComment;
        this.editCost = editCost;
        this.editDate = editDate;
        this.editName = editName;
        this.editType = editType;
        this.textInputLayoutCost = textInputLayoutCost;
        this.textInputLayoutDate = textInputLayoutDate;
        this.textInputLayoutName = textInputLayoutName;
        this.textInputLayoutType = textInputLayoutType;
    }
}
