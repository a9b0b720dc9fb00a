/*
 * Reacts to the error code of a response. The settings button state follows whether the code is
 * 202, and code 218 also opens the card-changed dialog.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ErrorCodeHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ErrorCodeHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponseEntity entity = (BaseResponseEntity) obj;
        // Runs for every response, so any code other than 202 passes false to the settings button.
        presenter.getViewState()
                .updateSettingsButton(entity.getErrorCode() == 202);
        if (entity.getErrorCode() == 218) {
            presenter.getViewState().showCardChangedDialog();
        }

    }
}
