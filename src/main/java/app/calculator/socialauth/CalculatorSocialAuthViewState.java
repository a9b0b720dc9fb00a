/*
 * Moxy view state for the social-auth screen. Each method wraps its arguments in a command, queues
 * it, forwards the call to every attached view and then reports the command back to the queue. The
 * state and progress commands use AddToEndStrategy and stay queued, so a view attaching later
 * receives them in call order. The error command uses OneExecutionStateStrategy and leaves the
 * queue once delivered. With no view attached a method stops after queuing, and the command
 * reaches the view on attach.
 */
package app.calculator.socialauth;

import java.util.Iterator;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CalculatorSocialAuthViewState
extends LocationViewState<CalculatorSocialAuthView>
implements CalculatorSocialAuthView {
    @Override
    public void showSocialAuthState(boolean isAuthorized, boolean isLinked, boolean isEnabled, boolean isPending) {
        // The command captures all four flags in the same order as the call, so a later replay
        // reproduces exactly this state.
        ShowSocialAuthStateCommand showSocialAuthStateCommand = new ShowSocialAuthStateCommand(isAuthorized, isLinked, isEnabled, isPending);
        // Queuing happens before the attach check, so the call is remembered even when no view is
        // present.
        this.viewCommands.beforeApply(showSocialAuthStateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((CalculatorSocialAuthView)iterator.next()).showSocialAuthState(isAuthorized, isLinked, isEnabled, isPending);
        }
        // afterApply lets the command's strategy act on a delivered command; this AddToEnd command
        // stays in the queue.
        this.viewCommands.afterApply(showSocialAuthStateCommand);
    }

    @Override
    public void showProgress() {
        // A progress command has no payload; queued progress and hideProgress commands replay to a
        // reattached view in the order they were issued.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((CalculatorSocialAuthView)iterator.next()).showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((CalculatorSocialAuthView)iterator.next()).hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(int errorResId) {
        // The error resource id is held in a OneExecutionStateStrategy command, so with no view
        // attached it waits in the queue and is shown once on the next attach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorResId);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((CalculatorSocialAuthView)iterator.next()).showError(errorResId);
        }
        // For this strategy afterApply removes the command, so the error is not shown again on a
        // later reattach.
        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowSocialAuthStateCommand
    extends ViewCommand<CalculatorSocialAuthView> {
        public final boolean isAuthorized;
        public final boolean isEnabled;
        public final boolean isLinked;
        public final boolean isPending;

        /**
         * Parameter order is authorized, linked, enabled, pending, matching the interface; the
         * fields are assigned by name, so their declaration order does not matter.
         */
        public ShowSocialAuthStateCommand(boolean isAuthorized, boolean isLinked, boolean isEnabled, boolean isPending) {
            // AddToEndStrategy keeps every command but the error. A reattached view therefore
            // replays the call history in order, for example showProgress, then showSocialAuthState.
            super("showSocialAuthState", AddToEndStrategy.class);
            this.isAuthorized = isAuthorized;
            this.isLinked = isLinked;
            this.isEnabled = isEnabled;
            this.isPending = isPending;
        }

        @Override
        public void apply(CalculatorSocialAuthView calculatorSocialAuthView) {
            calculatorSocialAuthView.showSocialAuthState(this.isAuthorized, this.isLinked, this.isEnabled, this.isPending);
        }
    }

    public class HideProgressCommand
    extends ViewCommand<CalculatorSocialAuthView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSocialAuthView calculatorSocialAuthView) {
            calculatorSocialAuthView.hideProgress();
        }
    }

    public class ShowProgressCommand
    extends ViewCommand<CalculatorSocialAuthView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorSocialAuthView calculatorSocialAuthView) {
            calculatorSocialAuthView.showProgress();
        }
    }

    public class ShowErrorCommand
    extends ViewCommand<CalculatorSocialAuthView> {
        /**
         * String resource id of the message; ShowAuthErrorConsumer2 and ShowAuthRetryConsumer both
         * pass the try-again text.
         */
        public final int errorResId;

        public ShowErrorCommand(int errorResId) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorResId = errorResId;
        }

        @Override
        public void apply(CalculatorSocialAuthView calculatorSocialAuthView) {
            calculatorSocialAuthView.showError(this.errorResId);
        }
    }
}
