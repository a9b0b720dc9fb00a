/*
 * Declares the commands the goods expense screen accepts. The Moxy strategy annotations here
 * decide whether each command is replayed to a view that reattaches or delivered only once.
 */
package app.expense.goods.mvp;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

/**
 * AddToEndStrategy applies to every method without its own annotation, so those commands stay
 * queued and replay in order to a reattached view.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface GoodsView extends LocationView {

    void showSelectCategory(CalculatorGoodsCategoryEntity category);

    /**
     * Dialog requests and success messages are one-shot. They run once and are then dropped, so a
     * reattaching view does not reopen or repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();

    void showDate(String date);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();

    void showFillFieldsError(boolean name, boolean date, boolean category, boolean amount);

    void clearCategory();

    void showCategory(String category);

    void showExpense(String name,
                     String amount,
                     String category,
                     String date,
                     String comment);
}
