/*
 * Handles a failed load: it clears both loading indicators, prints the stack trace and shows the
 * try-again error.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class LoadErrorHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public LoadErrorHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        presenter.hideLoading();
        presenter.getViewState().hideProgress();
        throwable.printStackTrace();
        presenter.getViewState().showErrorRes(R.string.error_try_again);
        // The diagram is hidden only when lastId is null, so an error with lastId set leaves any
        // diagram already shown in place.
        if (presenter.lastId == null) {
            presenter.getViewState().hideDiagram();
        }

    }
}
