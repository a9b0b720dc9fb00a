/*
 * Abstract data-binding holder for an input form. It keeps final references to five input fields,
 * four TextInputLayout wrappers and a SwitchCompat, all supplied once by a subclass through the
 * positional constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class EditFieldsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText amountInputField;
    @NonNull
    public final EditTextWithInputFilter degreeInputField;
    @NonNull
    public final AppCompatEditText flInputField;
    @NonNull
    public final AppCompatEditText flowInputField;
    @NonNull
    public final AppCompatEditText humidityInputField;
    /**
     * switchEditables is read with isChecked and changed with setChecked. A listener set through
     * setOnCheckedChangeListener fires both on user taps and on programmatic setChecked calls that
     * change the state.
     */
    @NonNull
    public final SwitchCompat switchEditables;
    /**
     * With a Material TextInputLayout, hint and error text are set on the layout rather than on
     * the edit text inside it.
     */
    @NonNull
    public final TextInputLayout tiDegreeInputField;
    @NonNull
    public final TextInputLayout tiFlInputField;
    @NonNull
    public final TextInputLayout tiFlowInputField;
    @NonNull
    public final TextInputLayout tiHumidityInputField;

    /**
     * The AppCompatEditText inputs and the TextInputLayout wrappers each repeat a type, so an
     * order slip at the call site compiles but wires the wrong views.
     */
    public EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText amountInputField, EditTextWithInputFilter degreeInputField, AppCompatEditText flInputField, AppCompatEditText flowInputField, AppCompatEditText humidityInputField, LinearLayout inputFieldsLayout, SwitchCompat switchEditables, TextInputLayout tiAmountInputField, TextInputLayout tiDegreeInputField, TextInputLayout tiFlInputField, TextInputLayout tiFlowInputField, TextInputLayout tiHumidityInputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputField = amountInputField;
        this.degreeInputField = degreeInputField;
        this.flInputField = flInputField;
        this.flowInputField = flowInputField;
        this.humidityInputField = humidityInputField;
        this.switchEditables = switchEditables;
        this.tiDegreeInputField = tiDegreeInputField;
        this.tiFlInputField = tiFlInputField;
        this.tiFlowInputField = tiFlowInputField;
        this.tiHumidityInputField = tiHumidityInputField;
    }
}
