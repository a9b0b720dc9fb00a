/*
 * Moxy view contract for the expense type list; the interface-level AddToEndStrategy makes every
 * call queue and replay in order by default.
 */
package calculator.expense.add.view.type;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;

@StateStrategyType(AddToEndStrategy.class)
public interface ExpenseTypeView extends LocationView {

    void showTypes(List<ExpenseType> typeList);
    void initViews();
}
