/*
 * Sits between the presenter and any attached insurance-expense views. Each call is wrapped in a
 * command and recorded in the command queue, run on every attached view, then handed back to the
 * queue, which keeps or drops it by the strategy named in the command's constructor. A view that
 * attaches later is brought up to date by replaying the kept commands through their apply methods.
 * Added-to-end commands, used for field values, progress and the fill-fields error, stay for every
 * later attach; one-execution commands, used for dialogs, success notices and errors, are dropped
 * once a view has run them.
 */
package app.calculator.expense.insurance.listeners;

import java.util.List;

import moxy.MvpView;
import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views field and hasNotView come from the Moxy base classes; the inherited progress and error
 * calls are overridden below so they also go through this class's commands.
 */
public class InsuranceExpenseViewState extends LocationViewState<InsuranceExpenseView> implements InsuranceExpenseView {

    @Override
    public void showInsuranceType(String insuranceType) {
        // Building the command first lets the queue keep the exact arguments for a later replay to
        // a view that is not attached now.
        ShowInsuranceTypeCommand command = new ShowInsuranceTypeCommand(insuranceType);

        // Recording comes before the view check, so the call is kept even when no view is attached
        // and the method returns below.
        viewCommands.beforeApply(command);

        // Returning here also skips afterApply, so a one-execution command stays queued until an
        // attaching view runs it; added-to-end commands are unaffected.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the original arguments, not through the
        // command's apply.
        for (InsuranceExpenseView view : views) {
            view.showInsuranceType(insuranceType);
        }

        // AddToEndStrategy leaves the command in the queue, so repeated calls pile up:
        // showInsuranceType with A and then B replays A and then B, with B reaching the view last.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the argument so apply can repeat the call; the name given to super matches the view
     * method it replays.
     */
    public class ShowInsuranceTypeCommand extends ViewCommand {
        public final String insuranceType;

        public ShowInsuranceTypeCommand(String insuranceType) {
            super("showInsuranceType", AddToEndStrategy.class);
            this.insuranceType = insuranceType;
        }

        /**
         * The cast means the queue must only apply this command to views that implement
         * InsuranceExpenseView.
         */
        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showInsuranceType(insuranceType);
        }
    }


    /**
     * Progress calls are queued as added-to-end: a view attaching after showProgress and then
     * hideProgress replays both in order and ends with hideProgress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; a replay only needs to know that progress was shown.
     */
    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showProgress();
        }
    }


    /**
     * Queued after any earlier showProgress instead of replacing it, so only the replay order
     * decides the final state.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).hideProgress();
        }
    }


    /**
     * Unlike the progress calls, errors are one-execution: an error raised with no view attached
     * is shown once to the next view, and an error already shown is not repeated on reattach.
     */
    @Override public void showError(int messageResId) {
        ShowErrorCommand command = new ShowErrorCommand(messageResId);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showError(messageResId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand {
        /**
         * A resource id, passed to the view unchanged.
         */
        public final int messageResId;

        public ShowErrorCommand(int messageResId) {
            super("showError", OneExecutionStateStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showError(messageResId);
        }
    }

    /**
     * Dialogs are one-execution, so a dialog requested while no view is attached opens on the
     * first view to attach and is then removed, never opening twice.
     */
    @Override
    public void showSelectInsuranceTypeDialog(String title, List<String> insuranceTypes) {
        ShowSelectInsuranceTypeDialogCommand command = new ShowSelectInsuranceTypeDialogCommand(title, insuranceTypes);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSelectInsuranceTypeDialog(title, insuranceTypes);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSelectInsuranceTypeDialogCommand extends ViewCommand {
        public final String title;
        /**
         * The list reference is stored as given, without a copy, so apply passes whatever the list
         * holds at replay time.
         */
        public final List<String> insuranceTypes;

        public ShowSelectInsuranceTypeDialogCommand(String title, List<String> insuranceTypes) {
            super("showSelectInsuranceTypeDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.insuranceTypes = insuranceTypes;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSelectInsuranceTypeDialog(title, insuranceTypes);
        }
    }


    /**
     * Handled as one-execution like the other dialogs; the call carries no preset date.
     */
    @Override
    public void showSelectDateDialog() {
        ShowSelectDateDialogCommand command = new ShowSelectDateDialogCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSelectDateDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSelectDateDialogCommand extends ViewCommand {
        public ShowSelectDateDialogCommand() {
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSelectDateDialog();
        }
    }

    /**
     * A success notice is one-execution, so recreating the screen does not show it again.
     */
    @Override
    public void showSuccessUpdate() {
        ShowSuccessUpdateCommand command = new ShowSuccessUpdateCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSuccessUpdate();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command's name and strategy are all a replay needs, since the notice has no arguments.
     */
    public class ShowSuccessUpdateCommand extends ViewCommand {
        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSuccessUpdate();
        }
    }


    /**
     * Added-to-end, so every date shown is replayed in order and the latest call reaches the view
     * last.
     */
    @Override
    public void showDate(String date) {
        ShowDateCommand command = new ShowDateCommand(date);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showDate(date);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDateCommand extends ViewCommand {
        public final String date;

        public ShowDateCommand(String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showDate(date);
        }
    }

    /**
     * Shown once, like the update notice; the two differ only in which view method they reach.
     */
    @Override
    public void showSuccessCreate() {
        ShowSuccessCreateCommand command = new ShowSuccessCreateCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSuccessCreate();
        }

        viewCommands.afterApply(command);
    }

    public class ShowSuccessCreateCommand extends ViewCommand {
        public ShowSuccessCreateCommand() {
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSuccessCreate();
        }
    }

    /**
     * Added-to-end, so each set of empty-field flags stays queued; a reattached view replays all
     * of them in order, ending with the latest set.
     */
    @Override
    public void showFillFieldsError(boolean isAmountEmpty, boolean isDateStartEmpty, boolean isDateEndEmpty, boolean isInsuranceTypeEmpty, boolean isExpenseNameEmpty, boolean isNotifyEmpty) {
        ShowFillFieldsErrorCommand command = new ShowFillFieldsErrorCommand(isAmountEmpty, isDateStartEmpty, isDateEndEmpty, isInsuranceTypeEmpty, isExpenseNameEmpty, isNotifyEmpty);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showFillFieldsError(isAmountEmpty, isDateStartEmpty, isDateEndEmpty, isInsuranceTypeEmpty, isExpenseNameEmpty, isNotifyEmpty);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The flag order matches the interface: amount, start date, end date, insurance type, name,
     * notify; apply passes them back in the same order.
     */
    public class ShowFillFieldsErrorCommand extends ViewCommand {
        public final boolean isAmountEmpty;
        public final boolean isDateStartEmpty;
        public final boolean isDateEndEmpty;
        public final boolean isInsuranceTypeEmpty;
        public final boolean isExpenseNameEmpty;
        public final boolean isNotifyEmpty;

        public ShowFillFieldsErrorCommand(boolean isAmountEmpty, boolean isDateStartEmpty, boolean isDateEndEmpty, boolean isInsuranceTypeEmpty, boolean isExpenseNameEmpty, boolean isNotifyEmpty) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.isAmountEmpty = isAmountEmpty;
            this.isDateStartEmpty = isDateStartEmpty;
            this.isDateEndEmpty = isDateEndEmpty;
            this.isInsuranceTypeEmpty = isInsuranceTypeEmpty;
            this.isExpenseNameEmpty = isExpenseNameEmpty;
            this.isNotifyEmpty = isNotifyEmpty;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showFillFieldsError(isAmountEmpty, isDateStartEmpty, isDateEndEmpty, isInsuranceTypeEmpty, isExpenseNameEmpty, isNotifyEmpty);
        }
    }


    /**
     * All eight values travel in one command, so a reattached view gets a loaded expense in a
     * single call rather than field by field.
     */
    @Override public void showExpense(String name, String amount, String dateStart, String dateEnd, String insuranceType, boolean isNotify, String notifyType, String comment) {
        ShowExpenseCommand command = new ShowExpenseCommand(name, amount, dateStart, dateEnd, insuranceType, isNotify, notifyType, comment);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showExpense(name, amount, dateStart, dateEnd, insuranceType, isNotify, notifyType, comment);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps all eight values as final fields so each replay rebuilds the same call, passing them
     * to apply in the constructor's order.
     */
    public class ShowExpenseCommand extends ViewCommand {
        public final String name;
        public final String amount;
        public final String dateStart;
        public final String dateEnd;
        public final String insuranceType;
        public final boolean isNotify;
        public final String notifyType;
        public final String comment;

        public ShowExpenseCommand(String name, String amount, String dateStart, String dateEnd, String insuranceType, boolean isNotify, String notifyType, String comment) {
            super("showExpense", AddToEndStrategy.class);
            this.name = name;
            this.amount = amount;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
            this.insuranceType = insuranceType;
            this.isNotify = isNotify;
            this.notifyType = notifyType;
            this.comment = comment;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showExpense(name, amount, dateStart, dateEnd, insuranceType, isNotify, notifyType, comment);
        }
    }

    /**
     * The millisecond value is fixed when the command is built, so a dialog queued while no view
     * is attached opens with the value from call time.
     */
    @Override
    public void showSelectDateEndDialog(long timeMillis) {
        ShowSelectDateEndDialogCommand command = new ShowSelectDateEndDialogCommand(timeMillis);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSelectDateEndDialog(timeMillis);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the long as given; no range or sign check is made before it reaches the view.
     */
    public class ShowSelectDateEndDialogCommand extends ViewCommand {
        public final long timeMillis;

        public ShowSelectDateEndDialogCommand(long timeMillis) {
            super("showSelectDateEndDialog", OneExecutionStateStrategy.class);
            this.timeMillis = timeMillis;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSelectDateEndDialog(timeMillis);
        }
    }

    /**
     * Added-to-end like the other field displays; each end date shown is replayed in order.
     */
    @Override
    public void showDateEnd(String dateEnd) {
        ShowDateEndCommand command = new ShowDateEndCommand(dateEnd);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showDateEnd(dateEnd);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDateEndCommand extends ViewCommand {
        public final String dateEnd;

        public ShowDateEndCommand(String dateEnd) {
            super("showDateEnd", AddToEndStrategy.class);
            this.dateEnd = dateEnd;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showDateEnd(dateEnd);
        }
    }


    /**
     * The parameter s becomes the command's message field; both it and the error flag reach the
     * view unchanged.
     */
    @Override
    public void showNotify(String s, boolean isError) {
        ShowNotifyCommand command = new ShowNotifyCommand(s, isError);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showNotify(s, isError);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Added-to-end, so a reattached view receives every notify text and error flag in order, the
     * latest last.
     */
    public class ShowNotifyCommand extends ViewCommand {
        public final String message;
        public final boolean isError;

        public ShowNotifyCommand(String message, boolean isError) {
            super("showNotify", AddToEndStrategy.class);
            this.message = message;
            this.isError = isError;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showNotify(message, isError);
        }
    }

    /**
     * One-execution like the insurance type dialog; the options list is stored by reference, not
     * copied.
     */
    @Override public void showSelectNotifyDialog(String title, List<String> notifyOptions) {
        ShowSelectNotifyDialogCommand command = new ShowSelectNotifyDialogCommand(title, notifyOptions);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSelectNotifyDialog(title, notifyOptions);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSelectNotifyDialogCommand extends ViewCommand {
        public final String title;
        public final List<String> notifyOptions;

        public ShowSelectNotifyDialogCommand(String title, List<String> notifyOptions) {
            super("showSelectNotifyDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.notifyOptions = notifyOptions;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSelectNotifyDialog(title, notifyOptions);
        }
    }

    /**
     * Added-to-end and separate from showDate and showDateEnd, so each of the three date fields
     * replays its own history.
     */
    @Override public void showDateStart(String dateStart) {
        ShowDateStartCommand command = new ShowDateStartCommand(dateStart);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showDateStart(dateStart);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDateStartCommand extends ViewCommand {
        public final String dateStart;

        public ShowDateStartCommand(String dateStart) {
            super("showDateStart", AddToEndStrategy.class);
            this.dateStart = dateStart;
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showDateStart(dateStart);
        }
    }

    /**
     * One-execution; a start date picker requested with no view attached opens once when a view
     * attaches.
     */
    @Override
    public void showSelectDateStartDialog() {
        ShowSelectDateStartDialogCommand command = new ShowSelectDateStartDialogCommand();

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (InsuranceExpenseView view : views) {
            view.showSelectDateStartDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * No arguments are stored; apply only asks the given view to open the start date picker.
     */
    public class ShowSelectDateStartDialogCommand extends ViewCommand {
        public ShowSelectDateStartDialogCommand() {
            super("showSelectDateStartDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((InsuranceExpenseView) view).showSelectDateStartDialog();
        }
    }
}
