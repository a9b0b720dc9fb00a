/*
 * Exposes the edit form's date, mileage and comment inputs, and the date and mileage
 * TextInputLayout wrappers, as public final fields. EditFormBinding supplies the views in a fixed
 * parameter order. The constructor assigns each field once, after passing the root to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class EditFormBindingBase extends ViewDataBinding {
    public final AppCompatEditText commentInput;

    public final AppCompatEditText dateInput;

    public final EditTextWithInputFilter mileageInput;

    public final TextInputLayout dateLayout;

    public final TextInputLayout mileageLayout;

    public EditFormBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText comment
        , AppCompatEditText date
        , EditTextWithInputFilter mileageEditText
        , LinearLayout focusLayout
        , TextInputLayout commentLayout
        , TextInputLayout dateLayout
        , TextInputLayout mileageLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // The parameters named comment, date and mileageEditText are stored as commentInput,
        // dateInput and mileageInput.
        this.commentInput = comment;
        this.dateInput = date;
        this.mileageInput = mileageEditText;
        this.dateLayout = dateLayout;
        this.mileageLayout = mileageLayout;
    }

}
