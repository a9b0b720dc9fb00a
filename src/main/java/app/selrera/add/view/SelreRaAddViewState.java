/*
 * Moxy view state for the add-fuel-expense screen: the presenter calls it as if it were the view.
 * Each method wraps its arguments in a command, puts the command into the queue through
 * beforeApply, and then calls the same method directly on every attached view. With no view
 * attached, the command only waits in the queue and is applied when a view attaches. Each
 * command's strategy decides whether it stays in the queue for replay or is removed once
 * delivered.
 */
package app.selrera.add.view;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelreRaAddViewState extends LocationViewState<SelreRaAddView> implements SelreRaAddView {

    /**
     * AddToEnd keeps the command in the queue, so a view that attaches later runs showProgress
     * again.
     */
    public class ShowProgressCommand extends ViewCommand<SelreRaAddView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // The command goes into the queue before any view sees it, so a call made while no view is
        // attached is not lost.
        this.viewCommands.beforeApply(showProgressCommand);
        // With no view, afterApply is skipped too, so even a one-shot command stays queued until
        // the next view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Attached views get the direct method call; the command's apply is used only for replay.
        for(SelreRaAddView mvpView : this.views) {
            mvpView.showProgress();
        }

        // afterApply lets the strategy clean up; a one-shot command is removed here, while an
        // AddToEnd command stays.
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Also AddToEnd, so replay keeps call order: showProgress and then hideProgress, both queued
     * with no view, replay in that order and leave the reattached view with progress hidden.
     */
    public class HideProgressCommand extends ViewCommand<SelreRaAddView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * One-shot: the message shows once and is not repeated to views that attach after delivery.
     */
    public class ShowErrorCommand extends ViewCommand<SelreRaAddView> {
        /**
         * The resource id is held so a delayed delivery shows the same message that was asked for.
         */
        public final int messageResId;

        public ShowErrorCommand(int messageResId) {
            super("showError", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showError(this.messageResId);
        }
    }

    @Override
    public void showError(int messageResId) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(messageResId);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            // Views receive the resource id itself; each view resolves the string.
            mvpView.showError(messageResId);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * This command runs once, so a view attached later is not asked again to show the dialog.
     */
    public class ShowSelectDateDialogCommand extends ViewCommand<SelreRaAddView> {
        public ShowSelectDateDialogCommand() {
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showSelectDateDialog();
        }
    }

    @Override
    public void showSelectDateDialog() {
        ShowSelectDateDialogCommand showSelectDateDialogCommand = new ShowSelectDateDialogCommand();
        this.viewCommands.beforeApply(showSelectDateDialogCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showSelectDateDialog();
        }

        this.viewCommands.afterApply(showSelectDateDialogCommand);
    }

    /**
     * One-shot, so the update confirmation is not repeated when the screen reattaches.
     */
    public class ShowSuccessUpdateCommand extends ViewCommand<SelreRaAddView> {
        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showSuccessUpdate();
        }
    }

    @Override
    public void showSuccessUpdate() {
        ShowSuccessUpdateCommand showSuccessUpdateCommand = new ShowSuccessUpdateCommand();
        this.viewCommands.beforeApply(showSuccessUpdateCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showSuccessUpdate();
        }

        this.viewCommands.afterApply(showSuccessUpdateCommand);
    }

    /**
     * AddToEnd, so each date shown is queued and replayed in order; with two picks, the later date
     * is shown last and stays on screen.
     */
    public class ShowDateCommand extends ViewCommand<SelreRaAddView> {
        /**
         * The formatted text is stored as passed; the view state does no formatting.
         */
        public final String date;

        public ShowDateCommand(String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showDate(this.date);
        }
    }

    @Override
    public void showDate(String d) {
        ShowDateCommand showDateCommand = new ShowDateCommand(d);
        this.viewCommands.beforeApply(showDateCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showDate(d);
        }

        this.viewCommands.afterApply(showDateCommand);
    }

    /**
     * One-shot, like the update confirmation; only the branch chosen by the save result reaches
     * the view.
     */
    public class ShowSuccessCreateCommand extends ViewCommand<SelreRaAddView> {
        public ShowSuccessCreateCommand() {
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showSuccessCreate();
        }
    }

    @Override
    public void showSuccessCreate() {
        ShowSuccessCreateCommand showSuccessCreateCommand = new ShowSuccessCreateCommand();
        this.viewCommands.beforeApply(showSuccessCreateCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showSuccessCreate();
        }

        this.viewCommands.afterApply(showSuccessCreateCommand);
    }

    /**
     * The four strings are captured at call time and replayed unchanged; the first one, stored as
     * date, goes to showExpense's first parameter.
     */
    public class ShowExpenseCommand extends ViewCommand<SelreRaAddView> {
        public final String date;
        public final String liters;
        public final String pricePerLiter;
        public final String total;

        public ShowExpenseCommand(String date, String liters, String pricePerLiter, String total) {
            super("showExpense", AddToEndStrategy.class);
            this.date = date;
            this.liters = liters;
            this.pricePerLiter = pricePerLiter;
            this.total = total;
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showExpense(this.date, this.liters, this.pricePerLiter, this.total);
        }
    }

    @Override
    public void showExpense(String date, String liters, String pricePerLiter, String total) {
        // The queued command holds these exact values, so a later showExpense call queues a second
        // command rather than changing this one.
        ShowExpenseCommand showExpenseCommand = new ShowExpenseCommand(date, liters, pricePerLiter, total);
        this.viewCommands.beforeApply(showExpenseCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showExpense(date, liters, pricePerLiter, total);
        }

        this.viewCommands.afterApply(showExpenseCommand);
    }

    /**
     * AddToEnd, so the field error marks are restored when a view attaches again.
     */
    public class ShowFillFieldsErrorCommand extends ViewCommand<SelreRaAddView> {
        public final boolean hasDateError;
        public final boolean hasLitersError;
        public final boolean hasPriceError;

        public ShowFillFieldsErrorCommand(boolean hasDateError, boolean hasLitersError, boolean hasPriceError) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.hasDateError = hasDateError;
            this.hasLitersError = hasLitersError;
            this.hasPriceError = hasPriceError;
        }

        @Override
        public void apply(SelreRaAddView mvpView) {
            mvpView.showFillFieldsError(this.hasDateError, this.hasLitersError, this.hasPriceError);
        }
    }

    @Override
    public void showFillFieldsError(boolean hasDateError, boolean hasLitersError, boolean hasPriceError) {
        // The flags are copied into the command, so replay shows the same combination of field
        // errors, for example true, false, true for date and price.
        ShowFillFieldsErrorCommand showFillFieldsErrorCommand = new ShowFillFieldsErrorCommand(hasDateError, hasLitersError, hasPriceError);
        this.viewCommands.beforeApply(showFillFieldsErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for(SelreRaAddView mvpView : this.views) {
            mvpView.showFillFieldsError(hasDateError, hasLitersError, hasPriceError);
        }

        this.viewCommands.afterApply(showFillFieldsErrorCommand);
    }

}
