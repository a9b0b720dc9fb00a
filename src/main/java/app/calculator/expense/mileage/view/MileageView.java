package app.calculator.expense.mileage.view;

import app.location.ui.LocationView;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every method but the dialog and the notices is queued under AddToEndStrategy and replayed to views
 * that attach later.
 * showProgress, hideProgress and showError come through LocationView.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface MileageView extends LocationView {
	@StateStrategyType(OneExecutionStateStrategy.class)
	void showSelectDateDialog();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showSuccessUpdate();

	void showDate(String date);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showSuccessCreate();

	void showFillFieldsError(boolean date, boolean value);

	void showExpense(String title, String cost, String date);
}
