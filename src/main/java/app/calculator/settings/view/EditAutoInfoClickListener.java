/*
 * Click listener that opens the editor for auto info using the presenter's stored volume and
 * average price.
 */
package app.calculator.settings.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class EditAutoInfoClickListener implements View.OnClickListener {
    public final CalculatorSettingsFragment fragment;

    public EditAutoInfoClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final CalculatorSettingsPresenter presenter = fragment.presenter;
        // presenter.volume and presenter.average are read when the click happens, so the editor
        // shows the latest values, with volume formatted as a whole number and average as a price.
        presenter.getViewState().showEditAutoInfo(
                presenter.preferences.formatWholeNumber(presenter.volume),
                presenter.preferences.formatPrice(presenter.average));
    }
}
