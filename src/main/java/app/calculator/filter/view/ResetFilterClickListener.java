/*
 * Resets the filter on click. It first saves a filter with all three values null through the
 * presenter's saver, then tells the view state to apply the filter with the flag false.
 */
package app.calculator.filter.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;

public final class ResetFilterClickListener implements View.OnClickListener {
    @Override public final void onClick(View view) {
        CalculatorFilterPresenter presenter = this.activity.presenter;
        presenter.filterSaver.saveFilter(null, null, null);
        presenter.getViewState().applyFilter(false);
    }

    public final CalculatorFilterActivity activity;

    public ResetFilterClickListener(CalculatorFilterActivity activity) {
        this.activity = activity;
    }
}
