/*
 * Writes type 1 into slot 0 of the selection array it was given when its button becomes checked.
 */
package app.calculator.expense;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;

public final class SelectTypeOneListener implements CompoundButton.OnCheckedChangeListener {

    public final Integer[] selection;

    public SelectTypeOneListener(Integer[] selection) {
        this.selection = selection;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer[] selection = this.selection;
        // Unchecking writes nothing, so the slot keeps the last checked type; checking this button
        // and then the type 2 button leaves 2.
        if (isChecked) {
            selection[0] = 1;
        }
    }
}
