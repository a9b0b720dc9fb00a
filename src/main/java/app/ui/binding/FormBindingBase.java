/*
 * Holds the views of a form with two text inputs, an amount input and the text input layouts of
 * the two plain inputs, as final references that a subclass supplies once in its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class FormBindingBase extends ViewDataBinding {

    public final AppCompatEditText firstInput;

    public final EditTextWithInputFilter amountInput;

    public final AppCompatEditText secondInput;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    /**
     * Each argument comes from the subclass's mapped view array, where an entry is null if the
     * layout has no matching view, and the matching field then stays null. The argument order must
     * match the order in which the subclass casts its array slots.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstInput, EditTextWithInputFilter amountInput, AppCompatEditText secondInput, LinearLayout wrapperFull, TextInputLayout wrapperAmount, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.amountInput = amountInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
}
