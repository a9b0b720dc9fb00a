/*
 * Records each WashView call as a Moxy command and forwards it to the attached views. Every method
 * builds a command with its arguments, queues it through viewCommands.beforeApply, and returns
 * early when no view is attached. Otherwise it calls the same method on each view through a raw
 * iterator and cast, and ends with afterApply. The nested commands fix each call's tag and
 * strategy, matching the annotations on WashView, and replay the call on views that attach later.
 */
package calculator.expense.wash.view;

import java.util.Iterator;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WashViewState extends LocationViewState<WashView> implements WashView
{
    @Override
    public void showProgress() {
        // With AddToEndStrategy a view attaching later replays showProgress and hideProgress in
        // order, so after both calls it ends with progress hidden.
        final ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        super.viewCommands.beforeApply((ViewCommand)showProgressCommand);
        // Returning here skips afterApply, leaving the command queued for the first view that
        // attaches.
        if (this.hasNotView()) {
            return;
        }
        // The raw Iterator yields Object, so each element is cast to WashView before the call.
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showProgress();
        }
        // afterApply runs after every view has been called; for OneExecutionStateStrategy commands
        // this is where they leave the queue.
        super.viewCommands.afterApply((ViewCommand)showProgressCommand);
    }
    
    @Override
    public void hideProgress() {
        final HideProgressCommand hideProgressCommand = new HideProgressCommand();
        super.viewCommands.beforeApply((ViewCommand)hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).hideProgress();
        }
        super.viewCommands.afterApply((ViewCommand)hideProgressCommand);
    }
    
    @Override
    public void showErrorRes(final int n) {
        // The error uses OneExecutionStateStrategy: it is delivered once to the attached views and
        // then dropped by afterApply, or held until a view attaches.
        final ShowErrorCommand showErrorCommand = new ShowErrorCommand(n);
        super.viewCommands.beforeApply((ViewCommand)showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showErrorRes(n);
        }
        super.viewCommands.afterApply((ViewCommand)showErrorCommand);
    }
    
    @Override
    public void showSelectDateDialog() {
        // The date dialog request runs once; a reattached view does not reopen it unless it was
        // queued while no view was attached.
        final ShowSelectDateDialogCommand showSelectDateDialogCommand = new ShowSelectDateDialogCommand();
        super.viewCommands.beforeApply((ViewCommand)showSelectDateDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showSelectDateDialog();
        }
        super.viewCommands.afterApply((ViewCommand)showSelectDateDialogCommand);
    }
    
    @Override
    public void showSuccessUpdate() {
        final ShowSuccessUpdateCommand showSuccessUpdateCommand = new ShowSuccessUpdateCommand();
        super.viewCommands.beforeApply((ViewCommand)showSuccessUpdateCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showSuccessUpdate();
        }
        super.viewCommands.afterApply((ViewCommand)showSuccessUpdateCommand);
    }
    
    @Override
    public void showDate(final String s) {
        // Each date shown is queued, so a later view replays every showDate call and receives the
        // most recent string last.
        final ShowDateCommand showDateCommand = new ShowDateCommand(s);
        super.viewCommands.beforeApply((ViewCommand)showDateCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showDate(s);
        }
        super.viewCommands.afterApply((ViewCommand)showDateCommand);
    }
    
    @Override
    public void showSuccessCreate() {
        // Success notices run once and are not shown again to a newly attached view.
        final ShowSuccessCreateCommand showSuccessCreateCommand = new ShowSuccessCreateCommand();
        // If no view is attached, the return below skips afterApply, so this one-shot notice stays
        // queued and is shown when a view attaches.
        super.viewCommands.beforeApply((ViewCommand)showSuccessCreateCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showSuccessCreate();
        }
        super.viewCommands.afterApply((ViewCommand)showSuccessCreateCommand);
    }
    
    @Override
    public void showFillFieldsError(final boolean b, final boolean b2) {
        // Both flags are stored and passed through unchanged; a later view replays each queued
        // call in order, so the last pair given is applied last.
        final ShowFillFieldsErrorCommand showFillFieldsErrorCommand = new ShowFillFieldsErrorCommand(b, b2);
        super.viewCommands.beforeApply((ViewCommand)showFillFieldsErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showFillFieldsError(b, b2);
        }
        super.viewCommands.afterApply((ViewCommand)showFillFieldsErrorCommand);
    }
    
    @Override
    public void showExpense(final String s, final String s2, final String s3) {
        // The three strings are kept in the command in argument order and replayed to later views
        // in the same order.
        final ShowExpenseCommand showExpenseCommand = new ShowExpenseCommand(s, s2, s3);
        super.viewCommands.beforeApply((ViewCommand)showExpenseCommand);
        if (this.hasNotView()) {
            return;
        }
        final Iterator iterator = super.views.iterator();
        while (iterator.hasNext()) {
            ((WashView)iterator.next()).showExpense(s, s2, s3);
        }
        super.viewCommands.afterApply((ViewCommand)showExpenseCommand);
    }
    
    /**
     * Each command's constructor fixes its tag and strategy; apply repeats the view call when Moxy
     * replays the queue.
     */
    public class ShowSelectDateDialogCommand extends ViewCommand<WashView>
    {
        public ShowSelectDateDialogCommand() {
            // OneExecutionStateStrategy here matches the annotation on
            // WashView.showSelectDateDialog.
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }
        
        public void apply(final WashView washView) {
            washView.showSelectDateDialog();
        }
    }
    
    public class ShowProgressCommand extends ViewCommand<WashView>
    {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }
        
        public void apply(final WashView washView) {
            washView.showProgress();
        }
    }
    
    public class ShowErrorCommand extends ViewCommand<WashView>
    {
        public final int code;
        
        public ShowErrorCommand(final int code) {
            // Uses the same strategy as the category view state's error command, so errors are not
            // replayed after delivery.
            super("showError", OneExecutionStateStrategy.class);
            this.code = code;
        }
        
        public void apply(final WashView washView) {
            washView.showErrorRes(this.code);
        }
    }
    
    public class ShowExpenseCommand extends ViewCommand<WashView>
    {
        /**
         * These hold the showExpense arguments in order for replay.
         */
        public final String value1;
        public final String value2;
        public final String value3;
        
        public ShowExpenseCommand(final String value1, final String value2, final String value3) {
            super("showExpense", AddToEndStrategy.class);
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
        }
        
        public void apply(final WashView washView) {
            washView.showExpense(this.value1, this.value2, this.value3);
        }
    }
    
    public class ShowDateCommand extends ViewCommand<WashView>
    {
        public final String date;
        
        public ShowDateCommand(final String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }
        
        public void apply(final WashView washView) {
            washView.showDate(this.date);
        }
    }
    
    public class ShowFillFieldsErrorCommand extends ViewCommand<WashView>
    {
        /**
         * The two flags keep the order given to showFillFieldsError.
         */
        public final boolean firstFlag;
        public final boolean secondFlag;
        
        public ShowFillFieldsErrorCommand(final boolean firstFlag, final boolean secondFlag) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }
        
        public void apply(final WashView washView) {
            washView.showFillFieldsError(this.firstFlag, this.secondFlag);
        }
    }
    
    public class ShowSuccessCreateCommand extends ViewCommand<WashView>
    {
        public ShowSuccessCreateCommand() {
            // Both success commands use OneExecutionStateStrategy, matching WashView, so
            // afterApply removes them once delivered.
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }
        
        public void apply(final WashView washView) {
            washView.showSuccessCreate();
        }
    }
    
    public class ShowSuccessUpdateCommand extends ViewCommand<WashView>
    {
        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }
        
        public void apply(final WashView washView) {
            washView.showSuccessUpdate();
        }
    }
    
    public class HideProgressCommand extends ViewCommand<WashView>
    {
        public HideProgressCommand() {
            // hideProgress is queued rather than one-shot, so replaying it after showProgress
            // leaves a later view without the indicator.
            super("hideProgress", AddToEndStrategy.class);
        }
        
        public void apply(final WashView washView) {
            washView.hideProgress();
        }
    }
}
