/*
 * Handles a successful save. isNew, fixed at construction, chooses between the create and update
 * paths. Each path shows its one-shot success message, then calls the presenter's host with the
 * presenter's expense and the entity's plannedExpense.
 */
package app.expense.goods.mvp;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class SaveResultConsumer implements Consumer<CalculatorExpenseAddEntity> {
    public final CalculatorExpenseAddGoodsPresenter presenter;
    public final boolean isNew;

    public SaveResultConsumer(CalculatorExpenseAddGoodsPresenter presenter, boolean isNew) {
        this.presenter = presenter;
        this.isNew = isNew;
    }

    @Override
    public final void accept(CalculatorExpenseAddEntity entity) {
        if (this.isNew) {
            this.presenter.getViewState().showSuccessCreate();
            // The id from the result is written into the shared expense before the host is called,
            // so the host receives the expense already carrying its new id.
            this.presenter.expense.setId(entity.getExpenseId());
            this.presenter.host.onExpenseCreated(this.presenter.expense, entity.plannedExpense());
        } else {
            this.presenter.getViewState().showSuccessUpdate();
            this.presenter.host.onExpenseUpdated(this.presenter.expense, entity.plannedExpense());
        }
    }
}
