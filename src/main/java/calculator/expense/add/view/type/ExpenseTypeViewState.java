/*
 * Moxy view state that relays showTypes, showProgress, hideProgress and initViews to every
 * attached ExpenseTypeView and records each call as a command. All four commands use
 * AddToEndStrategy, so each call is appended to the queue and a view attaching later receives the
 * whole sequence in call order, repeated progress toggles included. Every method builds its
 * command, queues it with beforeApply, returns early when no view is attached, calls the views,
 * then runs afterApply.
 */
package calculator.expense.add.view.type;

import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;

public class ExpenseTypeViewState extends LocationViewState<ExpenseTypeView> implements ExpenseTypeView {

    @Override
    public void showTypes(List<ExpenseType> typeList) {
        ShowTypesCommand showTypesCommand = new ShowTypesCommand(typeList);
        // Queued before the attached-view check, so types sent while detached still reach a view
        // once it attaches.
        viewCommands.beforeApply(showTypesCommand);

        if (hasNotView()) return;

        for (ExpenseTypeView view : views) {
            view.showTypes(typeList);
        }

        viewCommands.afterApply(showTypesCommand);
    }

    public class ShowTypesCommand extends ViewCommand<ExpenseTypeView> {
        /**
         * Holds the caller's list reference, not a copy, so changes the caller later makes to that
         * list show up when the command is replayed.
         */
        public final List<ExpenseType> types;

        public ShowTypesCommand(List<ExpenseType> types) {
            super("showTypes", AddToEndStrategy.class);
            this.types = types;
        }

        @Override
        public void apply(ExpenseTypeView mvpView) {
            mvpView.showTypes(types);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ExpenseTypeView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ExpenseTypeView> {

        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseTypeView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ExpenseTypeView view : views) {
            view.hideProgress();
        }

        // Calling hideProgress without an earlier showProgress still appends a command; both are
        // replayed as issued.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ExpenseTypeView> {

        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseTypeView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void initViews() {
        InitViewsCommand initViewsCommand = new InitViewsCommand();
        viewCommands.beforeApply(initViewsCommand);

        // With no view, the command stays queued and afterApply is not run for it.
        if (hasNotView()) return;

        for (ExpenseTypeView view : views) {
            view.initViews();
        }

        viewCommands.afterApply(initViewsCommand);
    }

    public class InitViewsCommand extends ViewCommand<ExpenseTypeView> {

        public InitViewsCommand() {
            super("initViews", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseTypeView mvpView) {
            mvpView.initViews();
        }
    }
}
