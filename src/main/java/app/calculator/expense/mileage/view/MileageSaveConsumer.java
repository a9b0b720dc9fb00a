/*
 * Handles a successful save of a mileage expense: it shows the matching success notice, then
 * passes the expense and the result's planned expense to the router. The create or update path is
 * fixed by the flag given at construction, not read from the result.
 */
package app.calculator.expense.mileage.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileagePresenter;

/**
 * Callback, который вызывается при успешном сохранении расхода.
 * Уведомляет пользователя о результатах сохранения и передаёт сохранённый расход дальше.
 */
public final class MileageSaveConsumer implements Consumer<CalculatorExpenseAddEntity> {
    public final CalculatorExpenseAddMileagePresenter presenter;
    public final boolean isCreate;

    public MileageSaveConsumer(CalculatorExpenseAddMileagePresenter presenter, boolean isCreate) {
        this.presenter = presenter;
        this.isCreate = isCreate;
    }

    @Override
    public void accept(CalculatorExpenseAddEntity data) {
        if (isCreate) {
            presenter.getViewState().showSuccessCreate();
            // The id from the result is written before the router call, so onExpenseCreated
            // receives the expense carrying the id assigned by the save.
            presenter.expense.setId(data.getExpenseId());
            presenter.router.onExpenseCreated(presenter.expense, data.plannedExpense());
        } else {
            presenter.getViewState().showSuccessUpdate();
            // On update the expense's id is left as it was, and only the planned expense is taken
            // from the result.
            presenter.router.onExpenseUpdated(presenter.expense, data.plannedExpense());
        }
    }
}
