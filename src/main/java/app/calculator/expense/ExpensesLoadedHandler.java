/*
 * Applies a loaded expense page to the presenter and its view: it clears both loading indicators,
 * shows or hides the diagram, stores whether more pages follow, merges the expenses into the day
 * groups and shows the rebuilt list.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseListEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ExpensesLoadedHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ExpensesLoadedHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseListEntity entity = (CalculatorExpenseListEntity) obj;
        presenter.hideLoading();
        presenter.getViewState().hideProgress();
        // The diagram is hidden only when lastId is null and there is either no diagram or no
        // expenses. For example, with lastId null, a diagram and zero expenses leads to
        // hideDiagram.
        if ((entity.getDiagram() != null && !entity
                .getExpenses().isEmpty()) || presenter.lastId != null) {
            if (entity.getDiagram() != null) {
                presenter.getViewState()
                        .showDiagram(entity.getDiagram());
            }
        } else {
            presenter.getViewState().hideDiagram();
        }
        // isLoading takes the value of hasNext, so it is true exactly when another page exists.
        presenter.isLoading = entity.hasNext();
        // groupByDay must run before buildListItems, which builds the rows from the grouped data.
        presenter.groupByDay(entity.getExpenses());
        presenter.getViewState().showItems(presenter.buildListItems());
        // The scroll listener is set only when hasNext was true, so loading stops after the last
        // page.
        if (presenter.isLoading) {
            presenter.getViewState().setOnScrollListener();
        }

    }
}
