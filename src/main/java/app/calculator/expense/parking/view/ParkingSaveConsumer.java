/*
 * Handles a successful save of a parking expense: it shows the create or update notice and hands
 * the expense and the result's planned expense to the router. The path is chosen by the flag given
 * at construction, not by anything in the result.
 */
package app.calculator.expense.parking.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter;

/**
 * Callback, который вызывается при успешном сохранении расхода.
 * Уведомляет пользователя о результатах сохранения и передаёт сохранённый расход дальше.
 */
public final class ParkingSaveConsumer implements Consumer<CalculatorExpenseAddEntity> {
    public final CalculatorExpenseAddParkingPresenter presenter;
    public final boolean isCreate;

    public ParkingSaveConsumer(CalculatorExpenseAddParkingPresenter presenter, boolean isCreate) {
        this.presenter = presenter;
        this.isCreate = isCreate;
    }

    @Override
    public void accept(CalculatorExpenseAddEntity data) {
        if (isCreate) {
            presenter.getViewState().showSuccessCreate();
            // The id returned by the save is copied onto the presenter's expense before routing,
            // so onExpenseCreated gets the expense with its new id.
            presenter.expense.setId(data.getExpenseId());
            presenter.router.onExpenseCreated(presenter.expense, data.plannedExpense());
        } else {
            presenter.getViewState().showSuccessUpdate();
            // The update path keeps the expense's current id and forwards only the planned expense
            // from the result.
            presenter.router.onExpenseUpdated(presenter.expense, data.plannedExpense());
        }
    }
}
