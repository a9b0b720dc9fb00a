/*
 * Click handler that opens a new date picker dialog each time, so no earlier selection carries
 * over, and routes its result to a DateRangeCallback for this activity.
 */
package app.calculator.statistics;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;

public final class OpenDatePickerListener implements View.OnClickListener {
    public final CalculatorStatisticsActivity activity;

    public OpenDatePickerListener(CalculatorStatisticsActivity calculatorStatisticsActivity) {
        this.activity = calculatorStatisticsActivity;
    }

    @Override
    public final void onClick(View view) {
        BetweenTwoDatesPickerDialog dialog = new BetweenTwoDatesPickerDialog();
        // ConfirmDatesListener calls this listener directly, so it is set before the dialog is
        // shown.
        dialog.listener = new DateRangeCallback(this.activity);
        dialog.show(this.activity.getSupportFragmentManager(), "BetweenTwoDatesPickerDialog");
    }
}
