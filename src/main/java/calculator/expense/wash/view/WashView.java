/*
 * Declares the wash-expense screen operations; by default each call is queued and replayed to a
 * newly attached view, while the date dialog and success notices use OneExecutionStateStrategy so
 * they run once.
 */
package calculator.expense.wash.view;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndStrategy.class)
public interface WashView extends LocationView
{
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();
    
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();
    
    void showDate(final String p0);
    
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();
    
    void showFillFieldsError(final boolean p0, final boolean p1);
    
    void showExpense(final String p0, final String p1, final String p2);
}
