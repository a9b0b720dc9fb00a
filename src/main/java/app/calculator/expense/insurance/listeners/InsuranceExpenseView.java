/*
 * Declares what the insurance-expense screen can be told to do: show field values and a loaded
 * expense, open pickers for the type, the dates and the notify option, flag empty fields, and
 * confirm a create or an update. The progress and error calls come from LocationView.
 * InsuranceExpenseViewState implements every method here and queues each call before forwarding
 * it.
 */
package app.calculator.expense.insurance.listeners;

import java.util.List;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The class-level AddToEndStrategy appends every call but the dialogs and notices to the replay queue.
 * InsuranceExpenseViewState passes the same strategy in each command.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface InsuranceExpenseView extends LocationView {
    void showInsuranceType(String insuranceType);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectInsuranceTypeDialog(String title, List<String> insuranceTypes);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();

    void showDate(String date);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();

    /**
     * The six flags follow the field order amount, start date, end date, insurance type, name,
     * notify; callers must pass them in that order, since the types give no check.
     */
    void showFillFieldsError(boolean isAmountEmpty, boolean isDateStartEmpty, boolean isEndDateEmpty, boolean isInsuranceTypeEmpty, boolean isExpenseNameEmpty, boolean isNotifyEmpty);

    void showExpense(String name, String amount, String dateStart, String dateEnd, String insuranceType, boolean isNotify, String notifyType, String comment);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateEndDialog(long timeMillis);

    void showDateEnd(String dateEnd);

    void showNotify(String s, boolean isError);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectNotifyDialog(String title, List<String> notifyOptions);

    void showDateStart(String dateStart);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateStartDialog();
}
