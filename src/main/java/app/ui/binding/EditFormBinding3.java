/*
 * Abstract base that holds three edit fields, one of which filters its input, plus two
 * TextInputLayouts, all passed in by a subclass after it maps its views. The fields are filled by
 * argument position, not by matching parameter names. amountInput gets firstInput, filterInput
 * gets secondInput and secondInput gets amountInput, so a caller must pass the views in that
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class EditFormBinding3 extends ViewDataBinding {

    public final AppCompatEditText amountInput;
    public final EditTextWithInputFilter filterInput;
    public final AppCompatEditText secondInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;

    public EditFormBinding3(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatEditText firstInput, final EditTextWithInputFilter secondInput, final AppCompatEditText amountInput, final LinearLayout layoutAmountFilterType, final TextInputLayout inputLayout, final TextInputLayout firstLayout, final TextInputLayout secondLayout) {

        super(bindingComponent, view, localFieldCount);
        this.amountInput = firstInput;
        this.filterInput = secondInput;
        this.secondInput = amountInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
