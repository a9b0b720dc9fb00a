/*
 * Retry handler for the empty state. It hides the empty view before asking the presenter to load
 * settings again, so a new load failure can show the empty view afresh.
 */
package app.calculator.settings.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class ResetClickListener implements View.OnClickListener {

    public final CalculatorSettingsFragment fragment;

    public ResetClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorSettingsPresenter presenter = fragment.presenter;
        presenter.getViewState().hideEmpty();
        presenter.loadSettings();
    }
}
