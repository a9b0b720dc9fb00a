/*
 * Moxy view state for ServicesJobView: it stands in for the screen inside the presenter, records
 * each call as a command object and forwards it to every attached view. Each method builds its
 * command, passes it to viewCommands.beforeApply, loops over the views when at least one is
 * attached, and then calls afterApply. Commands built with AddToEndStrategy stay in the queue and
 * are replayed in order to any view that attaches later, which restores the form after recreation.
 * OneExecutionStateStrategy commands are removed once delivered, so the date dialog, the error
 * message and the success notices reach a view only once. The nested classes keep each call's
 * arguments, so a replay uses the values from the original call.
 */
package calculator.expense.services.job;

import java.util.Iterator;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

/**
 * hideProgress, showProgress and showErrorRes are defined here with their own command classes, so
 * those calls are recorded and replayed the same way as the form calls.
 */
public class ServicesJobViewState extends LocationViewState<ServicesJobView> implements ServicesJobView {

    /**
     * Queued in call order, so after replay a reattached view ends with the category cleared only
     * when clearCategory came after the last showCategory.
     */
    public class ClearCategoryCommand extends ViewCommand<ServicesJobView> {
        public ClearCategoryCommand() {
            super("clearCategory", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.clearCategory();
        }
    }

    /**
     * Queued rather than one-shot, so replaying showProgress and then hideProgress in their
     * original order leaves a reattached view with progress hidden.
     */
    public class HideProgressCommand extends ViewCommand<ServicesJobView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.hideProgress();
        }
    }

    /**
     * Each showCategory call appends a new command, so replay runs them all in order and the last
     * category given is the one left on screen.
     */
    public class ShowCategoryCommand extends ViewCommand<ServicesJobView> {
        public final String category;

        public ShowCategoryCommand(String category) {
            super("showCategory", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showCategory(this.category);
        }
    }

    /**
     * Example: showDate(a) followed by showDate(b) queues two commands, and a view attaching
     * afterwards receives both and ends up showing b.
     */
    public class ShowDateCommand extends ViewCommand<ServicesJobView> {
        public final String date;

        public ShowDateCommand(String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showDate(this.date);
        }
    }

    /**
     * One-shot, so a failure message reaches a view once and is not shown again after recreation.
     */
    public class ShowErrorCommand extends ViewCommand<ServicesJobView> {
        public final int errorCode;

        public ShowErrorCommand(int errorCode) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showErrorRes(this.errorCode);
        }
    }

    /**
     * Keeps all five form values in one command, so a single replay refills the whole expense on a
     * reattached view.
     */
    public class ShowExpenseCommand extends ViewCommand<ServicesJobView> {
        public final String category;
        public final String comment;
        public final String cost;
        public final String date;
        public final String name;

        public ShowExpenseCommand(String name, String cost, String category, String date, String comment) {
            super("showExpense", AddToEndStrategy.class);
            this.name = name;
            this.cost = cost;
            this.category = category;
            this.date = date;
            this.comment = comment;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showExpense(this.name, this.cost, this.category, this.date, this.comment);
        }
    }

    /**
     * Fields are declared in a different order from the constructor, but apply passes the flags in
     * interface order (category, date, cost, name), and they are replayed to a reattached view.
     */
    public class ShowFillFieldsErrorCommand extends ViewCommand<ServicesJobView> {
        public final boolean categoryMissing;
        public final boolean costMissing;
        public final boolean dateMissing;
        public final boolean nameMissing;

        public ShowFillFieldsErrorCommand(boolean categoryMissing, boolean dateMissing, boolean costMissing, boolean nameMissing) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.categoryMissing = categoryMissing;
            this.dateMissing = dateMissing;
            this.costMissing = costMissing;
            this.nameMissing = nameMissing;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showFillFieldsError(this.categoryMissing, this.dateMissing, this.costMissing, this.nameMissing);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ServicesJobView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showProgress();
        }
    }

    /**
     * Unlike the date dialog, this request uses AddToEndStrategy, so it is replayed to a later
     * view with the entity it was given at call time.
     */
    public class ShowSelectCategoryCommand extends ViewCommand<ServicesJobView> {
        public final CalculatorServicesJobCategoryEntity category;

        public ShowSelectCategoryCommand(CalculatorServicesJobCategoryEntity category) {
            super("showSelectCategory", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showSelectCategory(this.category);
        }
    }

    /**
     * Removed from the queue after delivery; when no view is attached it waits in the queue and is
     * delivered once, to the next view that attaches.
     */
    public class ShowSelectDateDialogCommand extends ViewCommand<ServicesJobView> {
        public ShowSelectDateDialogCommand() {
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showSelectDateDialog();
        }
    }

    /**
     * Carries no data; the one-shot strategy alone keeps the create notice from repeating.
     */
    public class ShowSuccessCreateCommand extends ViewCommand<ServicesJobView> {
        public ShowSuccessCreateCommand() {
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showSuccessCreate();
        }
    }

    /**
     * Same one-shot behaviour as the create notice, for an updated expense.
     */
    public class ShowSuccessUpdateCommand extends ViewCommand<ServicesJobView> {
        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ServicesJobView servicesJobView) {
            servicesJobView.showSuccessUpdate();
        }
    }

    @Override
    public void clearCategory() {
        ClearCategoryCommand clearCategoryCommand = new ClearCategoryCommand();
        // beforeApply comes first so the strategy stores the command even when no view is
        // attached; hasNotView then skips both delivery and afterApply, and the command stays
        // queued for the next view.
        this.viewCommands.beforeApply(clearCategoryCommand);
        if (!hasNotView()) {
            // Every attached view receives the call, not just one.
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).clearCategory();
            }
            // afterApply runs only after delivery; for AddToEndStrategy it leaves the queue as it
            // is, while for one-shot commands it is the step that removes them.
            this.viewCommands.afterApply(clearCategoryCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).hideProgress();
            }
            // The hide command stays queued after delivery, so a view that attaches later replays
            // it after any earlier showProgress.
            this.viewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public void showCategory(String category) {
        // The argument is stored in the command before delivery, so the queued copy and the live
        // views see the same value.
        ShowCategoryCommand showCategoryCommand = new ShowCategoryCommand(category);
        this.viewCommands.beforeApply(showCategoryCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showCategory(category);
            }
            this.viewCommands.afterApply(showCategoryCommand);
        }
    }

    @Override
    public void showDate(String date) {
        ShowDateCommand showDateCommand = new ShowDateCommand(date);
        this.viewCommands.beforeApply(showDateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showDate(date);
            }
            this.viewCommands.afterApply(showDateCommand);
        }
    }

    @Override
    public void showErrorRes(int errorCode) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorCode);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showErrorRes(errorCode);
            }
            // For this one-shot command afterApply removes it straight after delivery; with no
            // view attached the message stays queued until the first view attaches and is then
            // removed.
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showExpense(String name, String cost, String category, String date, String comment) {
        // Arguments go to the command and to each view in the order name, cost, category, date,
        // comment, matching the interface.
        ShowExpenseCommand showExpenseCommand = new ShowExpenseCommand(name, cost, category, date, comment);
        this.viewCommands.beforeApply(showExpenseCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showExpense(name, cost, category, date, comment);
            }
            this.viewCommands.afterApply(showExpenseCommand);
        }
    }

    @Override
    public void showFillFieldsError(boolean categoryMissing, boolean dateMissing, boolean costMissing, boolean nameMissing) {
        // The four booleans are passed by position, so a swap would still compile; keep the order
        // category, date, cost, name in both the command and the loop.
        ShowFillFieldsErrorCommand showFillFieldsErrorCommand = new ShowFillFieldsErrorCommand(categoryMissing, dateMissing, costMissing, nameMissing);
        this.viewCommands.beforeApply(showFillFieldsErrorCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showFillFieldsError(categoryMissing, dateMissing, costMissing, nameMissing);
            }
            this.viewCommands.afterApply(showFillFieldsErrorCommand);
        }
    }

    @Override
    public void showProgress() {
        // Queued like hideProgress, so each call adds another command and all of them are replayed
        // in sequence.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showProgress();
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showSelectCategory(CalculatorServicesJobCategoryEntity category) {
        // The entity is passed to the command and to the views as given, with no check for null.
        ShowSelectCategoryCommand showSelectCategoryCommand = new ShowSelectCategoryCommand(category);
        this.viewCommands.beforeApply(showSelectCategoryCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showSelectCategory(category);
            }
            this.viewCommands.afterApply(showSelectCategoryCommand);
        }
    }

    @Override
    public void showSelectDateDialog() {
        ShowSelectDateDialogCommand showSelectDateDialogCommand = new ShowSelectDateDialogCommand();
        // If the touch listener fires while no view is attached, the request waits in the queue
        // and the dialog opens once, on the next attach.
        this.viewCommands.beforeApply(showSelectDateDialogCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showSelectDateDialog();
            }
            this.viewCommands.afterApply(showSelectDateDialogCommand);
        }
    }

    @Override
    public void showSuccessCreate() {
        // Runs once, so a recreated view does not receive the create-success notice again.
        ShowSuccessCreateCommand showSuccessCreateCommand = new ShowSuccessCreateCommand();
        // Queued before delivery so the notice survives a moment with no view attached; the
        // afterApply call below then removes it.
        this.viewCommands.beforeApply(showSuccessCreateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showSuccessCreate();
            }
            this.viewCommands.afterApply(showSuccessCreateCommand);
        }
    }

    @Override
    public void showSuccessUpdate() {
        // Mirrors showSuccessCreate for an updated expense: delivered once and then dropped by
        // afterApply.
        ShowSuccessUpdateCommand showSuccessUpdateCommand = new ShowSuccessUpdateCommand();
        this.viewCommands.beforeApply(showSuccessUpdateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesJobView) it.next()).showSuccessUpdate();
            }
            // Without this call the one-shot command would stay queued and be shown again to the
            // next view that attaches.
            this.viewCommands.afterApply(showSuccessUpdateCommand);
        }
    }
}
