/*
 * RxJava Action that hides progress on the edit presenter's view state; it takes no value, so it
 * suits completion or termination hooks.
 */
package app.calculator.editautoinfo.view;

import io.reactivex.functions.Action;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoPresenter;

public final class HideProgressAction implements Action {
    public final CalculatorEditAutoInfoPresenter presenter;

    @Override
    public final void run() {
        // The call goes through the view state, so it is also queued for a view that attaches
        // later.
        this.presenter.getViewState().hideProgress();
    }

    public HideProgressAction(CalculatorEditAutoInfoPresenter calculatorEditAutoInfoPresenter) {
        this.presenter = calculatorEditAutoInfoPresenter;
    }
}
