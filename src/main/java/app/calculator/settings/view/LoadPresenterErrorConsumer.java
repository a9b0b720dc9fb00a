/*
 * Error handler that ignores the Throwable and shows the generic try-again error.
 * SocialAuthClickListener uses it for the unbind made without Google services.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class LoadPresenterErrorConsumer implements Consumer<Throwable> {
    public final CalculatorSettingsPresenter presenter;

    public LoadPresenterErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState().showError(R.string.error_try_again);
    }
}
