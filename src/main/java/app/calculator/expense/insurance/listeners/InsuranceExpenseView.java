package app.calculator.expense.insurance.listeners;

import java.util.List;

import app.location.ui.LocationView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The class-level AddToEndStrategy appends every call to the replay queue.
 * InsuranceExpenseViewState passes the same strategy in each command.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface InsuranceExpenseView extends LocationView {
    void showInsuranceType(String insuranceType);

    void showSelectInsuranceTypeDialog(String title, List<String> insuranceTypes);

    void showSelectDateDialog();

    void showSuccessUpdate();

    void showDate(String date);

    void showSuccessCreate();

    /**
     * The flags are positional and InsuranceExpenseViewState forwards them in this order.
     */
    void showFillFieldsError(boolean isAmountEmpty, boolean isDateStartEmpty, boolean isEndDateEmpty, boolean isInsuranceTypeEmpty, boolean isExpenseNameEmpty, boolean isNotifyEmpty);

    void showExpense(String name, String amount, String dateStart, String dateEnd, String insuranceType, boolean isNotify, String notifyType, String comment);

    void showSelectDateEndDialog(long timeMillis);

    void showDateEnd(String dateEnd);

    void showNotify(String s, boolean isError);

    void showSelectNotifyDialog(String title, List<String> notifyOptions);

    void showDateStart(String dateStart);

    void showSelectDateStartDialog();
}
