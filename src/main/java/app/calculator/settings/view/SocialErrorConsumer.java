/*
 * Error consumer for a sync toggle. It shows the try-again message and sets the sync switch back
 * to the opposite of the requested value. For example, a failed enable (true) leaves the switch
 * shown off.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SocialErrorConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;
    public final boolean value;

    public SocialErrorConsumer(CalculatorSettingsPresenter presenter, boolean value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().showErrorRes(R.string.error_try_again);
        presenter.getViewState().showLkSyncEnabled(!value);
    }
}
