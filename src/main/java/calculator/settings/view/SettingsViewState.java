/*
 * Moxy view state for SettingsView. Each call is wrapped in a command, passed to the command
 * queue, sent to every attached view, and then reported back to the queue. The queue's strategies
 * decide which commands are kept for views that attach later. The nested command classes carry the
 * tag, the strategy and any argument needed to replay a call.
 */
package calculator.settings.view;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set, the viewCommands queue and hasNotView are used without being declared here, so
 * they are inherited through LocationViewState.
 */
public class SettingsViewState extends LocationViewState<SettingsView> implements SettingsView {

    @Override
    public void showExpenses() {
        ShowExpensesCommand showExpensesCommand = new ShowExpensesCommand();
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached and is replayed once one attaches.
        viewCommands.beforeApply(showExpensesCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showExpenses();
        }

        // afterApply runs only after the command reaches the views, which lets the strategy drop
        // commands that should not be replayed.
        viewCommands.afterApply(showExpensesCommand);
    }
    @Override
    public void showProgress() {
        // showProgress and hideProgress are declared through LocationView rather than
        // SettingsView, but their commands are defined in this class.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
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

        for (SettingsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }
    @Override
    public void showSocialAuthorization(boolean show) {
        // The flag is stored in the command so a replay passes the same value. With AddToEnd, a
        // call with true followed by one with false replays in that order, and the view ends with
        // false.
        ShowSocialAuthorizationCommand showSocialAuthorizationCommand = new ShowSocialAuthorizationCommand(show);
        viewCommands.beforeApply(showSocialAuthorizationCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showSocialAuthorization(show);
        }

        viewCommands.afterApply(showSocialAuthorizationCommand);
    }
    @Override
    public void showNoAuthDialog() {
        ShowNoAuthDialogCommand showNoAuthDialogCommand = new ShowNoAuthDialogCommand();
        // Under OneExecutionStateStrategy, beforeApply queues the dialog and afterApply removes it
        // once shown, so a view that attaches later does not see it again. With no view attached,
        // it stays queued until the first attach.
        viewCommands.beforeApply(showNoAuthDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showNoAuthDialog();
        }

        viewCommands.afterApply(showNoAuthDialogCommand);
    }
    @Override
    public void showSettings() {
        ShowSettingsCommand showSettingsCommand = new ShowSettingsCommand();
        viewCommands.beforeApply(showSettingsCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : views) {
            view.showSettings();
        }

        viewCommands.afterApply(showSettingsCommand);
    }

    /**
     * The progress commands use AddToEndStrategy, so every call is appended and replayed in order;
     * repeated show and hide calls all accumulate. The no-auth dialog runs once.
     */
    public class HideProgressCommand extends ViewCommand<SettingsView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.hideProgress();
        }
    }
    public class ShowProgressCommand extends ViewCommand<SettingsView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showProgress();
        }
    }
    public class ShowNoAuthDialogCommand extends ViewCommand<SettingsView> {
        public ShowNoAuthDialogCommand() {
            // The tag differs from the method name; OneExecutionStateStrategy does not look at tags,
            // so the tag only identifies the command.
            super("showDialogNoAuth", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showNoAuthDialog();
        }
    }
    public class ShowExpensesCommand extends ViewCommand<SettingsView> {
        public ShowExpensesCommand() {
            super("showExpenses", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showExpenses();
        }
    }
    public class ShowSettingsCommand extends ViewCommand<SettingsView> {
        public ShowSettingsCommand() {
            super("showSettings", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showSettings();
        }
    }
    public class ShowSocialAuthorizationCommand extends ViewCommand<SettingsView> {
        /**
         * Final, so a queued command replays exactly the value it was created with.
         */
        public final boolean show;
        public ShowSocialAuthorizationCommand(boolean show) {
            super("showSocialAuthorization", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showSocialAuthorization(show);
        }
    }
}
