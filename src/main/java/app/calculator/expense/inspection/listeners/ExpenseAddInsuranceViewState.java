/*
 * Stands in for the insurance expense view and records each call as a command, so views that
 * attach later can be brought up to date. Every view method follows the same steps. It builds a
 * command holding its arguments and passes it to viewCommands.beforeApply. Only when at least one
 * view is attached does it then call the same method on each attached view and pass the command to
 * afterApply. The strategy class each command gives its superclass decides what stays queued after
 * those steps, and each command's apply replays the call on one view when queued commands are
 * delivered.
 */
package app.calculator.expense.inspection.listeners;

import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so it can be called wherever the view is expected without
 * first checking for an attached view; views, viewCommands and hasNotView come from the base
 * class.
 */
public class ExpenseAddInsuranceViewState extends LocationViewState<ExpenseAddInsuranceView> implements ExpenseAddInsuranceView {

    /**
     * Captures the five error flags at call time, so a replay passes the same values in the same
     * positions. With AddToEndStrategy every call adds another instance, and a later view receives
     * them all in order, with the last call applied last.
     */
    public class ShowFillFieldsErrorCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final boolean firstFieldError;

        public final boolean secondFieldError;

        public final boolean thirdFieldError;

        public final boolean fourthFieldError;

        public final boolean fifthFieldError;

        public ShowFillFieldsErrorCommand(boolean firstFieldError, boolean secondFieldError, boolean thirdFieldError, boolean fourthFieldError, boolean fifthFieldError) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.firstFieldError = firstFieldError;
            this.secondFieldError = secondFieldError;
            this.thirdFieldError = thirdFieldError;
            this.fourthFieldError = fourthFieldError;
            this.fifthFieldError = fifthFieldError;
        }

        /**
         * Replay path, used when queued commands are delivered to a view; a live call reaches
         * attached views directly from showFillFieldsError instead.
         */
        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showFillFieldsError(this.firstFieldError, this.secondFieldError, this.thirdFieldError, this.fourthFieldError, this.fifthFieldError);
        }
    }


    /**
     * Replays showErrorRes with the same resource id. Its tag is "showError" rather than the
     * method name; OneExecutionStateStrategy does not look at tags, so only a tag-based strategy would
     * depend on it.
     */
    public class ShowErrorCommand extends ViewCommand<ExpenseAddInsuranceView> {

        /**
         * A resource id passed through as an int; the command never turns it into text.
         */
        public final int errorRes;

        public ShowErrorCommand(int errorRes) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showErrorRes(this.errorRes);
        }
    }

    /**
     * Uses AddToEndStrategy like ShowProgressCommand, so both stay queued. After showProgress and
     * then hideProgress, a view that attaches later receives showProgress followed by
     * hideProgress.
     */
    public class HideProgressCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.hideProgress();
        }
    }

    /**
     * Keeps the text and remind flag from one call together, so replay restores them as a pair.
     */
    public class ShowNotifyCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String notifyText;

        public final boolean remind;

        public ShowNotifyCommand(String notifyText, boolean remind) {
            super("showNotify", AddToEndStrategy.class);
            this.notifyText = notifyText;
            this.remind = remind;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showNotify(this.notifyText, this.remind);
        }
    }


    /**
     * Each showDate call queues one more command, and none removes an earlier one. Three date
     * picks give three commands, delivered in order to a later view with the last pick applied
     * last.
     */
    public class ShowDateCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String date;

        public ShowDateCommand(String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showDate(this.date);
        }
    }


    /**
     * An empty string is queued and replayed like any other value; no check on the content is
     * made.
     */
    public class ShowDateEndCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String dateEnd;

        public ShowDateEndCommand(String dateEnd) {
            super("showDateEnd", AddToEndStrategy.class);
            this.dateEnd = dateEnd;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showDateEnd(this.dateEnd);
        }
    }

    /**
     * Same queueing as ShowDateCommand, but tagged showDateStart and applied through
     * showDateStart, so start values never land in the plain date or end date fields.
     */
    public class ShowDateStartCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String dateStart;

        public ShowDateStartCommand(String dateStart) {
            super("showDateStart", AddToEndStrategy.class);
            this.dateStart = dateStart;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showDateStart(this.dateStart);
        }
    }

    /**
     * apply passes the seven values back in the order they arrived: four strings, a flag, then two
     * strings. Any change to showExpense's parameters must therefore be made in the constructor,
     * the fields, apply and the showExpense override alike.
     */
    public class ShowExpenseCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String firstValue;

        public final String secondValue;

        public final String thirdValue;

        public final String fourthValue;

        public final boolean fifthFlag;

        public final String sixthValue;

        public final String seventhValue;

        public ShowExpenseCommand(String firstValue, String secondValue, String thirdValue, String fourthValue, boolean fifthFlag, String sixthValue, String seventhValue) {
            super("showExpense", AddToEndStrategy.class);
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
            this.fifthFlag = fifthFlag;
            this.sixthValue = sixthValue;
            this.seventhValue = seventhValue;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showExpense(
                    this.firstValue,
                    this.secondValue,
                    this.thirdValue,
                    this.fourthValue,
                    this.fifthFlag,
                    this.sixthValue,
                    this.seventhValue
            );
        }
    }

    /**
     * Takes no arguments, yet each call still queues a new instance under AddToEndStrategy.
     */
    public class ShowProgressCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showProgress();
        }
    }

    /**
     * With OneExecutionStateStrategy the request waits in the queue while no view is attached.
     * Once a view gets it, afterApply removes it, so a view attaching later does not reopen the
     * dialog.
     */
    public class ShowSelectDateDialogCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public ShowSelectDateDialogCommand() {
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSelectDateDialog();
        }
    }

    public class ShowSelectDateEndDialogCommand extends ViewCommand<ExpenseAddInsuranceView> {

        /**
         * Epoch milliseconds passed on as received; no range check or adjustment is made here.
         */
        public final long dateMillis;

        public ShowSelectDateEndDialogCommand(long dateMillis) {
            super("showSelectDateEndDialog", OneExecutionStateStrategy.class);
            this.dateMillis = dateMillis;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSelectDateEndDialog(this.dateMillis);
        }
    }

    public class ShowSelectDateStartDialogCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public ShowSelectDateStartDialogCommand() {
            super("showSelectDateStartDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSelectDateStartDialog();
        }
    }

    public class ShowSelectNotifyDialogCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public final String selected;

        /**
         * The caller's list reference is stored without a copy, so the view receives whatever that
         * list holds when the command is delivered.
         */
        public final List<String> options;

        public ShowSelectNotifyDialogCommand(String selected, List<String> options) {
            super("showSelectNotifyDialog", OneExecutionStateStrategy.class);
            this.selected = selected;
            this.options = options;
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSelectNotifyDialog(this.selected, this.options);
        }
    }

    /**
     * Runs once: a view that attaches later gets it, and it is not replayed after that.
     */
    public class ShowSuccessCreateCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public ShowSuccessCreateCommand() {
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSuccessCreate();
        }
    }

    /**
     * Kept apart from ShowSuccessCreateCommand, with its own tag, so create and update outcomes
     * reach the view through different methods.
     */
    public class ShowSuccessUpdateCommand extends ViewCommand<ExpenseAddInsuranceView> {

        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExpenseAddInsuranceView expenseAddInsuranceView) {
            expenseAddInsuranceView.showSuccessUpdate();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // beforeApply runs before the check for views, so the call is recorded even when nothing
        // is attached.
        this.viewCommands.beforeApply(showProgressCommand);
        // With no view attached, the loop and afterApply are both skipped, and only the queued
        // command remains.
        if (!this.hasNotView()) {
            // Live delivery calls each attached view with the original arguments; the command's
            // apply is used only for replay.
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showProgress();
            }
            // afterApply runs once, after every attached view has been called, not once per view.
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Same steps as showProgress. Because both commands use AddToEndStrategy, each show and
        // hide pair adds two entries rather than replacing earlier ones.
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.hideProgress();
            }
            this.viewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public void showErrorRes(int errorRes) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorRes);
        // The command carries OneExecutionStateStrategy, so an error raised with no view attached
        // waits for the next view and is dropped once delivered.
        this.viewCommands.beforeApply(showErrorCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showErrorRes(errorRes);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showFillFieldsError(boolean firstFieldError, boolean secondFieldError, boolean thirdFieldError, boolean fourthFieldError, boolean fifthFieldError) {
        ShowFillFieldsErrorCommand showFillFieldsErrorCommand = new ShowFillFieldsErrorCommand(firstFieldError, secondFieldError, thirdFieldError, fourthFieldError, fifthFieldError);
        // Follows the same build, beforeApply, deliver, afterApply order as showProgress.
        this.viewCommands.beforeApply(showFillFieldsErrorCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showFillFieldsError(firstFieldError, secondFieldError, thirdFieldError, fourthFieldError, fifthFieldError);
            }
            this.viewCommands.afterApply(showFillFieldsErrorCommand);
        }
    }

    @Override
    public void showSelectDateDialog() {
        ShowSelectDateDialogCommand showSelectDateDialogCommand = new ShowSelectDateDialogCommand();
        this.viewCommands.beforeApply(showSelectDateDialogCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSelectDateDialog();
            }
            // For this one-execution command, afterApply is the step that takes it out of the
            // queue, so it reaches only the views attached now.
            this.viewCommands.afterApply(showSelectDateDialogCommand);
        }
    }

    @Override
    public void showSuccessUpdate() {
        ShowSuccessUpdateCommand showSuccessUpdateCommand = new ShowSuccessUpdateCommand();
        this.viewCommands.beforeApply(showSuccessUpdateCommand);
        // If no view is attached, afterApply is not reached and the success message stays queued
        // until a view attaches.
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSuccessUpdate();
            }
            this.viewCommands.afterApply(showSuccessUpdateCommand);
        }
    }

    @Override
    public void showExpense(String firstValue, String secondValue, String thirdValue, String fourthValue, boolean fifthFlag, String sixthValue, String seventhValue) {
        ShowExpenseCommand showExpenseCommand = new ShowExpenseCommand(firstValue, secondValue, thirdValue, fourthValue, fifthFlag, sixthValue, seventhValue);
        // The same seven arguments go to the command and to each view in identical order.
        this.viewCommands.beforeApply(showExpenseCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showExpense(firstValue, secondValue, thirdValue, fourthValue, fifthFlag, sixthValue, seventhValue);
            }
            this.viewCommands.afterApply(showExpenseCommand);
        }
    }

    @Override
    public void showDate(String date) {
        ShowDateCommand showDateCommand = new ShowDateCommand(date);
        // Queued before delivery, so a late view still gets this date.
        this.viewCommands.beforeApply(showDateCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showDate(date);
            }
            this.viewCommands.afterApply(showDateCommand);
        }
    }

    @Override
    public void showSuccessCreate() {
        ShowSuccessCreateCommand showSuccessCreateCommand = new ShowSuccessCreateCommand();
        // Delivered and removed the same way as showSuccessUpdate.
        this.viewCommands.beforeApply(showSuccessCreateCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSuccessCreate();
            }
            this.viewCommands.afterApply(showSuccessCreateCommand);
        }
    }

    @Override
    public void showSelectDateEndDialog(long dateMillis) {
        ShowSelectDateEndDialogCommand showSelectDateEndDialogCommand = new ShowSelectDateEndDialogCommand(dateMillis);
        // dateMillis reaches the command and every attached view unchanged.
        this.viewCommands.beforeApply(showSelectDateEndDialogCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSelectDateEndDialog(dateMillis);
            }
            this.viewCommands.afterApply(showSelectDateEndDialogCommand);
        }
    }

    @Override
    public void showDateEnd(String dateEnd) {
        ShowDateEndCommand showDateEndCommand = new ShowDateEndCommand(dateEnd);
        // An empty dateEnd is recorded and delivered like any other string.
        this.viewCommands.beforeApply(showDateEndCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showDateEnd(dateEnd);
            }
            this.viewCommands.afterApply(showDateEndCommand);
        }
    }

    @Override
    public void showNotify(String notifyText, boolean remind) {
        ShowNotifyCommand showNotifyCommand = new ShowNotifyCommand(notifyText, remind);
        // Text and flag are forwarded together; nothing here checks that they agree.
        this.viewCommands.beforeApply(showNotifyCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showNotify(notifyText, remind);
            }
            this.viewCommands.afterApply(showNotifyCommand);
        }
    }

    @Override
    public void showSelectNotifyDialog(String selected, List<String> options) {
        ShowSelectNotifyDialogCommand showSelectNotifyDialogCommand = new ShowSelectNotifyDialogCommand(selected, options);
        // The same list object goes to the command and to every attached view.
        this.viewCommands.beforeApply(showSelectNotifyDialogCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSelectNotifyDialog(selected, options);
            }
            this.viewCommands.afterApply(showSelectNotifyDialogCommand);
        }
    }

    @Override
    public void showDateStart(String dateStart) {
        ShowDateStartCommand showDateStartCommand = new ShowDateStartCommand(dateStart);
        // Queued with AddToEndStrategy, so every start date set here is replayed in order.
        this.viewCommands.beforeApply(showDateStartCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showDateStart(dateStart);
            }
            this.viewCommands.afterApply(showDateStartCommand);
        }
    }

    @Override
    public void showSelectDateStartDialog() {
        ShowSelectDateStartDialogCommand showSelectDateStartDialogCommand = new ShowSelectDateStartDialogCommand();
        // One-execution like the other dialog requests: afterApply removes it once a view has it.
        this.viewCommands.beforeApply(showSelectDateStartDialogCommand);
        if (!this.hasNotView()) {
            for (ExpenseAddInsuranceView expenseAddInsuranceView : this.views) {
                expenseAddInsuranceView.showSelectDateStartDialog();
            }
            this.viewCommands.afterApply(showSelectDateStartDialogCommand);
        }
    }
}
