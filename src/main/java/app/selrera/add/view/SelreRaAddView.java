/*
 * Moxy view contract for the add-fuel-expense screen. By default each command is appended to the
 * view state's queue and replayed to views that attach later; the success messages and the date
 * dialog are one-shot.
 */
package app.selrera.add.view;

import app.location.ui.LocationView;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndStrategy.class)
public interface SelreRaAddView extends LocationView {
    void showDate(String date);

    /**
     * Each flag is true when its field, the date, liters or price, needs marking as unfilled.
     */
    void showFillFieldsError(boolean dateError, boolean litersError, boolean priceError);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessUpdate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessCreate();

    void showExpense(String fuelType, String liters, String pricePerLiter, String fullCost);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectDateDialog();
}
