package app.calculator.expense.inspection.listeners;

import java.util.List;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * State commands of this view use AddToEndStrategy. Each such call is queued and replayed in order to
 * any view that attaches later; dialogs and success messages are delivered only once.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface ExpenseAddInsuranceView extends LocationView {
    void showDate(String date);

    void showDateEnd(String dateEnd);

    void showDateStart(String dateStart);

    void showExpense(String firstValue, String secondValue, String thirdValue, String fourthValue, boolean fifthFlag, String sixthValue, String seventhValue);

    void showFillFieldsError(boolean firstFieldError, boolean secondFieldError, boolean thirdFieldError, boolean fourthFieldError, boolean fifthFieldError);

    void showNotify(String notifyText, boolean remind);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateEndDialog(long dateMillis);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateStartDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectNotifyDialog(String selected, List<String> options);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();
}
