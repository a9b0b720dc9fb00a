/*
 * Decides from a diagram response whether the expenses view shows or hides the diagram.
 */
package app.calculator.expense;

import java.util.Objects;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseDiagramEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class DiagramConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorExpensesPresenter presenter;

    public DiagramConsumer(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        CalculatorExpensesPresenter this_ = this.presenter;
        CalculatorExpenseDiagramEntity response = (CalculatorExpenseDiagramEntity) o;
        Objects.requireNonNull(this_);
        // The diagram shows only when the response carries one and the presenter holds at least
        // one date group; a diagram with an empty expensesByDate still hides it.
        if (response.getDiagram() != null && !this_.expensesByDate.isEmpty()) {
            this_.getViewState().showDiagram(response.getDiagram());
        } else {
            this_.getViewState().hideDiagram();
        }
    }
}
