/*
 * RxJava Action that asks the presenter's view state to hide the progress indicator. Going through
 * the view state lets the command be kept and replayed for a view attached later.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class HideProgressAction implements Action {

    public final CalculatorSettingsPresenter presenter;

    public HideProgressAction(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
