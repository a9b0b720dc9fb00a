/*
 * Error consumer for the OK unlink request. It ignores the throwable and only shows the try-again
 * message, behaving the same as SettingsErrorToastConsumer.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class ToastErrorConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;

    public ToastErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().showErrorRes(R.string.error_try_again);
    }
}
