/*
 * Holds the calculator's two input views as public final fields. Each is assigned once from the
 * views that CalculatorBinding casts out of its bindings array, after the root has gone up the
 * ViewDataBinding constructor chain.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class CalculatorBindingBase extends ViewDataBinding {
    public final EditTextWithInputFilter averageInput;

    public final EditTextWithInputFilter volumeInput;

    public CalculatorBindingBase(Object bindingComponent, View root, int localFieldCount
        , EditTextWithInputFilter averageInput
        , EditTextWithInputFilter volumeInput
        , ProgressBar calculatorProgressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.averageInput = averageInput;
        this.volumeInput = volumeInput;
    }

}
