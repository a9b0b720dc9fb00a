/*
 * Error consumer for loading settings. It prints the throwable, shows the try-again error and
 * switches the screen to its empty state, from which ResetClickListener can retry.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SettingsErrorConsumer implements io.reactivex.functions.Consumer<Object> {

    public final CalculatorSettingsPresenter presenter;

    public SettingsErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if anything other than a Throwable is passed.
        Throwable e = (Throwable) obj;
        e.printStackTrace();
        presenter.getViewState().showErrorRes(R.string.error_try_again);
        presenter.getViewState().showEmpty();
    }
}
