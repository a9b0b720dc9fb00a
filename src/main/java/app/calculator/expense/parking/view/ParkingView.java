package app.calculator.expense.parking.view;

import app.location.ui.LocationView;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every method is queued under AddToEndStrategy and replayed to views that attach later.
 * showProgress, hideProgress and showError come through LocationView.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface ParkingView extends LocationView {
	void showSelectDateDialog();

	void showSuccessUpdate();

	void showDate(String date);

	void showSuccessCreate();

	void showFillFieldsError(boolean date, boolean value);

	void showExpense(String title, String cost, String date);
}
