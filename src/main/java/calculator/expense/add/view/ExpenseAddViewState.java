/*
 * Relays showProgress, hideProgress and showError from a presenter to every attached
 * ExpenseAddView while recording each call as a Moxy command. Each method keeps the same order:
 * build the command, hand it to viewCommands.beforeApply, stop if no view is attached, call each
 * view, then run afterApply. The nested command classes carry the method name, the strategy and,
 * for errors, the string resource id needed to repeat the call later.
 */
package calculator.expense.add.view;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Progress calls are queued with AddToEndStrategy and errors with
 * OneExecutionStateStrategy before they reach the views, so commands issued while no view is
 * attached are replayed in order once one attaches, and an error is shown only once.
 */
public class ExpenseAddViewState extends LocationViewState<ExpenseAddView>
        implements ExpenseAddView {

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // beforeApply runs before the attached-view check, so the command is recorded even when
        // the early return below skips the views.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ExpenseAddView view : views) {
            view.showProgress();
        }

        // afterApply lets the command's strategy act on the queue after the views ran; it is
        // skipped when no view is attached.
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ExpenseAddView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(int message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (ExpenseAddView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ExpenseAddView> {

        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseAddView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ExpenseAddView> {

        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseAddView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ExpenseAddView> {
        /**
         * Kept so apply can repeat the exact message when the command is replayed to a view that
         * attaches later.
         */
        public final int messageResId;

        public ShowErrorCommand(int messageResId) {
            super("showError", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(ExpenseAddView mvpView) {
            mvpView.showError(messageResId);
        }
    }
}
