/*
 * Moxy view state for CalculatorEditAutoInfoView. Each view method wraps its arguments in a nested
 * ViewCommand and hands it to viewCommands.beforeApply. If a view is attached, it then calls the
 * same method on every attached view and finally calls afterApply. When a view attaches later, the
 * queued commands replay their calls through apply. AddToEndStrategy commands stay queued and
 * replay in call order, while ShowErrorCommand uses OneExecutionStateStrategy, so it is removed
 * once it has been delivered.
 */
package app.calculator.editautoinfo.view;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CalculatorEditAutoInfoViewState extends LocationViewState<CalculatorEditAutoInfoView> implements CalculatorEditAutoInfoView {
    /**
     * hideProgress, showProgress and showErrorRes come from LocationView rather than from the four
     * methods declared on CalculatorEditAutoInfoView, but they are queued in the same way.
     */
    @Override
    public void hideProgress() {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new HideProgressCommand();
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached and is replayed when one attaches.
        this.viewCommands.beforeApply((ViewCommand) command);
        // hasNotView is true when no view is attached; then both the forwarding loop and
        // afterApply are skipped.
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView calculatorEditAutoInfoView : this.views) {
                calculatorEditAutoInfoView.hideProgress();
            }
            // afterApply runs only after every attached view has handled the call; under
            // AddToEndStrategy it leaves the command in the queue.
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * The boxed Float arguments are kept by reference in ApplyChangesCommand, so a replay hands
     * the view the same objects, null included.
     */
    @Override
    public void applyChanges(Float f, Float f2) {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new ApplyChangesCommand(f, f2);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView calculatorEditAutoInfoView : this.views) {
                calculatorEditAutoInfoView.applyChanges(f, f2);
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * i is an Android string resource id, and it is carried into the command unchanged.
     */
    @Override
    public void showErrorRes(int i) {
        ViewCommand<CalculatorEditAutoInfoView> command;
        // With a view attached, afterApply removes this one-execution command right after
        // delivery, so a re-attach does not show the error again. With no view attached, it waits
        // in the queue until a view attaches.
        command = new ShowErrorCommand(i);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView showErrorRes : this.views) {
                showErrorRes.showErrorRes(i);
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * The tag and strategy class passed to super decide how the queue treats this command; apply
     * replays the call on a single view.
     */
    public class HideProgressCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.hideProgress();
        }
    }

    /**
     * Under AddToEndStrategy, a show and a later hide are both kept and replayed in order, so a
     * re-attached view ends in the state of the last call.
     */
    public class ShowProgressCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.showProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        /**
         * The resource id is kept so that apply can deliver the same error to a view attached
         * after the call.
         */
        public final int errorResId;

        public ShowErrorCommand(int i) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorResId = i;
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.showErrorRes(this.errorResId);
        }
    }

    /**
     * Holds the two Floats from applyChanges so a replay passes them back in the same order.
     */
    public class ApplyChangesCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public final Float firstValue;
        public final Float secondValue;

        public ApplyChangesCommand(Float f, Float f2) {
            super("applyChanges", AddToEndStrategy.class);
            this.firstValue = f;
            this.secondValue = f2;
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.applyChanges(this.firstValue, this.secondValue);
        }
    }

    /**
     * Each show or hide call adds another save-button command, and replaying them in order leaves
     * the button as the last call set it.
     */
    public class HideSaveButtonCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public HideSaveButtonCommand() {
            super("hideSaveButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.hideSaveButton();
        }
    }

    public class ShowSaveButtonCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public ShowSaveButtonCommand() {
            super("showSaveButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.showSaveButton();
        }
    }

    /**
     * The two strings are stored exactly as given, so a replayed showAutoInfo passes the view the
     * same strings as the original call.
     */
    public class ShowAutoInfoCommand extends ViewCommand<CalculatorEditAutoInfoView> {
        public final String autoInfoOne;
        public final String autoInfoTwo;

        public ShowAutoInfoCommand(String str, String str2) {
            super("showAutoInfo", AddToEndStrategy.class);
            this.autoInfoOne = str;
            this.autoInfoTwo = str2;
        }

        @Override
        public void apply(CalculatorEditAutoInfoView calculatorEditAutoInfoView) {
            calculatorEditAutoInfoView.showAutoInfo(this.autoInfoOne, this.autoInfoTwo);
        }
    }

    /**
     * Same queue-then-forward pattern as hideProgress, using HideSaveButtonCommand.
     */
    @Override
    public void hideSaveButton() {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new HideSaveButtonCommand();
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView calculatorEditAutoInfoView : this.views) {
                calculatorEditAutoInfoView.hideSaveButton();
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * A re-attached view gets showAutoInfo once for every call made, oldest first.
     */
    @Override
    public void showAutoInfo(String str, String str2) {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new ShowAutoInfoCommand(str, str2);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView showAutoInfo : this.views) {
                showAutoInfo.showAutoInfo(str, str2);
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * Every call adds another ShowProgressCommand, so repeated calls make the queue, and the
     * replay on attach, longer.
     */
    @Override
    public void showProgress() {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new ShowProgressCommand();
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView showProgress : this.views) {
                showProgress.showProgress();
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * Pairs with hideSaveButton; both are kept, so their order in the queue decides the replayed
     * state.
     */
    @Override
    public void showSaveButton() {
        ViewCommand<CalculatorEditAutoInfoView> command;
        command = new ShowSaveButtonCommand();
        this.viewCommands.beforeApply((ViewCommand) command);
        if (!hasNotView()) {
            for (CalculatorEditAutoInfoView showSaveButton : this.views) {
                showSaveButton.showSaveButton();
            }
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }
}
