/*
 * Screen operations the presenter calls for the expense form, beyond the progress and error calls
 * inherited from LocationView.
 */
package calculator.expense.services.job;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

/**
 * By default every call is queued and replayed to a view that attaches later, so the category,
 * date and expense fields are restored after recreation.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface ServicesJobView extends LocationView {
    void clearCategory();

    void showCategory(String category);

    void showDate(String date);

    void showExpense(String name, String cost, String category, String date, String comment);

    void showFillFieldsError(boolean categoryMissing, boolean dateMissing, boolean costMissing, boolean nameMissing);

    void showSelectCategory(CalculatorServicesJobCategoryEntity category);

    /**
     * Overridden to run once, so a recreated view does not reopen the picker.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();
}
