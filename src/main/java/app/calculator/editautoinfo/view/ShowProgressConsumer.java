/*
 * RxJava consumer that shows progress on the edit presenter's view state each time it receives a
 * value, ignoring the value itself.
 */
package app.calculator.editautoinfo.view;

import moxy.MvpPresenter;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoPresenter;

public final class ShowProgressConsumer implements Consumer {
    public final CalculatorEditAutoInfoPresenter presenter;

    @Override
    public final void accept(Object obj) {
        // getViewState is reached through the raw MvpPresenter type, which is why the result must
        // be cast back to CalculatorEditAutoInfoView.
        MvpPresenter mvpPresenter = this.presenter;
        ((CalculatorEditAutoInfoView) mvpPresenter.getViewState()).showProgress();
    }

    public ShowProgressConsumer(CalculatorEditAutoInfoPresenter calculatorEditAutoInfoPresenter) {
         this.presenter = calculatorEditAutoInfoPresenter;
    }
}
