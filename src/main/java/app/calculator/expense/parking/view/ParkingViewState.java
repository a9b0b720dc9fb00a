/*
 * Sends each ParkingView call to every attached view and records it as a Moxy ViewCommand, so a
 * view attaching later is replayed the recorded calls. Every method builds a command, registers it
 * with viewCommands.beforeApply, and returns early when no view is attached. Otherwise it invokes
 * the same method on each view in views, then calls afterApply. The nested command classes store
 * the arguments and repeat the call in apply.
 */
package app.calculator.expense.parking.view;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Binds LocationViewState to ParkingView, so the inherited views and viewCommands hold parking
 * views.
 */
public class ParkingViewState extends LocationViewState<ParkingView> implements ParkingView {
	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Registering before the view check means the command is kept under its strategy even with
		// no view attached, ready to be applied on attach.
		viewCommands.beforeApply(showProgressCommand);

		// Returning here skips afterApply, so whatever the strategy does after delivery happens
		// only when the command is replayed to a view.
		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showError(int message) {
		// The int is a string resource id, such as R.string.error_try_again from the error
		// consumer, captured so a replay shows the same message.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showError(message);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showSelectDateDialog() {
		ShowSelectDateDialogCommand showSelectDateDialogCommand = new ShowSelectDateDialogCommand();
		viewCommands.beforeApply(showSelectDateDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showSelectDateDialog();
		}

		viewCommands.afterApply(showSelectDateDialogCommand);
	}

	@Override
	public void showSuccessUpdate() {
		ShowSuccessUpdateCommand showSuccessUpdateCommand = new ShowSuccessUpdateCommand();
		viewCommands.beforeApply(showSuccessUpdateCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showSuccessUpdate();
		}

		viewCommands.afterApply(showSuccessUpdateCommand);
	}

	@Override
	public void showDate(String date) {
		// The date arrives as text already formatted by the date picker listener and is kept
		// unchanged for replay.
		ShowDateCommand showDateCommand = new ShowDateCommand(date);
		viewCommands.beforeApply(showDateCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showDate(date);
		}

		viewCommands.afterApply(showDateCommand);
	}

	@Override
	public void showSuccessCreate() {
		ShowSuccessCreateCommand showSuccessCreateCommand = new ShowSuccessCreateCommand();
		viewCommands.beforeApply(showSuccessCreateCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showSuccessCreate();
		}

		viewCommands.afterApply(showSuccessCreateCommand);
	}

	@Override
	public void showFillFieldsError(boolean date, boolean value) {
		// Each validation result is appended under AddToEndStrategy, so a view attaching later
		// replays all of them in order and is left with the last pair of flags.
		ShowFillFieldsErrorCommand showFillFieldsErrorCommand = new ShowFillFieldsErrorCommand(date, value);
		viewCommands.beforeApply(showFillFieldsErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showFillFieldsError(date, value);
		}

		viewCommands.afterApply(showFillFieldsErrorCommand);
	}

	@Override
	public void showExpense(String title, String cost, String date) {
		// Title, cost and date are captured together, so a later view can refill all three fields
		// from one command.
		ShowExpenseCommand showExpenseCommand = new ShowExpenseCommand(title, cost, date);
		viewCommands.beforeApply(showExpenseCommand);

		if (hasNotView()) {
			return;
		}

		for (ParkingView view : views) {
			view.showExpense(title, cost, date);
		}

		viewCommands.afterApply(showExpenseCommand);
	}

	/**
	 * The tag equals the method name. The state commands use AddToEndStrategy, so each call is
	 * appended and none replaces an earlier one. Both show and hide progress stay queued in call
	 * order.
	 */
	public class ShowProgressCommand extends ViewCommand<ParkingView> {
		public ShowProgressCommand() {
			super("showProgress", AddToEndStrategy.class);
		}


		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<ParkingView> {
		public HideProgressCommand() {
			super("hideProgress", AddToEndStrategy.class);
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class ShowErrorCommand extends ViewCommand<ParkingView> {
		/**
		 * The resource id captured at call time, passed back to showError in apply.
		 */
		public final int message;

		public ShowErrorCommand(int message) {
			// Error, dialog and both success notices use OneExecutionStateStrategy: once delivered
			// they are not replayed to a view that attaches afterwards.
			super("showError", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showError(message);
		}
	}

	public class ShowSelectDateDialogCommand extends ViewCommand<ParkingView> {
		public ShowSelectDateDialogCommand() {
			super("showSelectDateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showSelectDateDialog();
		}
	}

	public class ShowSuccessUpdateCommand extends ViewCommand<ParkingView> {
		public ShowSuccessUpdateCommand() {
			super("showSuccessUpdate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showSuccessUpdate();
		}
	}

	public class ShowDateCommand extends ViewCommand<ParkingView> {
		public final String date;

		public ShowDateCommand(String date) {
			super("showDate", AddToEndStrategy.class);
			// The stored date, not the current picker value, is what apply shows on replay.
			this.date = date;
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showDate(date);
		}
	}

	public class ShowSuccessCreateCommand extends ViewCommand<ParkingView> {
		public ShowSuccessCreateCommand() {
			super("showSuccessCreate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showSuccessCreate();
		}
	}

	public class ShowFillFieldsErrorCommand extends ViewCommand<ParkingView> {
		/**
		 * One flag per field, handed back to showFillFieldsError in the same order on replay.
		 */
		public final boolean date;
		public final boolean value;

		public ShowFillFieldsErrorCommand(boolean date, boolean value) {
			super("showFillFieldsError", AddToEndStrategy.class);
			this.date = date;
			this.value = value;
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showFillFieldsError(date, value);
		}
	}

	public class ShowExpenseCommand extends ViewCommand<ParkingView> {
		/**
		 * Kept in the order title, cost, date, matching the order in which apply passes them to
		 * showExpense.
		 */
		public final String title, cost, date;

		public ShowExpenseCommand(String title, String cost, String date) {
			super("showExpense", AddToEndStrategy.class);
			this.title = title;
			this.cost = cost;
			this.date = date;
		}

		@Override
		public void apply(ParkingView mvpView) {
			mvpView.showExpense(title, cost, date);

		}
	}
}
