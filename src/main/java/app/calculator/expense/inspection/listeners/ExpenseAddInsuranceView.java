package app.calculator.expense.inspection.listeners;

import java.util.List;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every command of this view uses AddToEndStrategy. Each call is queued and replayed in order to
 * any view that attaches later, and that includes dialogs and success messages.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface ExpenseAddInsuranceView extends LocationView {
    void showDate(String date);

    void showDateEnd(String dateEnd);

    void showDateStart(String dateStart);

    void showExpense(String firstValue, String secondValue, String thirdValue, String fourthValue, boolean fifthFlag, String sixthValue, String seventhValue);

    void showFillFieldsError(boolean firstFieldError, boolean secondFieldError, boolean thirdFieldError, boolean fourthFieldError, boolean fifthFieldError);

    void showNotify(String notifyText, boolean remind);

    void showSelectDateDialog();

    void showSelectDateEndDialog(long dateMillis);

    void showSelectDateStartDialog();

    void showSelectNotifyDialog(String selected, List<String> options);

    void showSuccessCreate();

    void showSuccessUpdate();
}
