/*
 * Moxy view state for the goods expense screen. Each GoodsView call is wrapped in a ViewCommand,
 * passed through the command queue viewCommands, then forwarded to every attached view in views;
 * both fields come from LocationViewState. Commands under AddToEndStrategy stay queued and replay
 * in order to a view that attaches later, while OneExecutionStateStrategy commands are removed
 * once applied. With no view attached a call stops after queuing, so the command waits for the
 * next attach. Every method follows the same three steps in the same order: queue, deliver, then
 * clean up.
 */
package app.expense.goods.mvp;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public class GoodsViewState extends LocationViewState<GoodsView> implements GoodsView {

    /**
     * Keeps the chosen category so a replay can reopen the picker with the same value. The tag
     * "showSelectCategory" names the command in the queue.
     */
    public class ShowSelectCategoryCommand extends ViewCommand<GoodsView> {
        public final CalculatorGoodsCategoryEntity category;

        public ShowSelectCategoryCommand(CalculatorGoodsCategoryEntity category) {
            super("showSelectCategory", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showSelectCategory(category);
        }
    }

    @Override
    public void showSelectCategory(CalculatorGoodsCategoryEntity category) {
        ShowSelectCategoryCommand command = new ShowSelectCategoryCommand(category);
        // beforeApply hands the command to its strategy first, so it is queued even when no view
        // is present.
        viewCommands.beforeApply(command);

        // With no view attached, stop here. The queued command is applied when a view attaches,
        // and skipping afterApply keeps a one-shot command queued until then.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the queue itself is not replayed here.
        for(GoodsView view : views) {
            view.showSelectCategory(category);
        }

        // afterApply lets the strategy clean up after delivery. For OneExecutionStateStrategy it
        // removes the command so it never replays; for AddToEndStrategy it leaves the command in
        // place.
        viewCommands.afterApply(command);
    }

    /**
     * Progress commands are AddToEnd, so a reattaching view replays the whole show/hide sequence
     * in order and ends in the last state. For example, show, hide, show leaves the indicator
     * visible.
     */
    public class ShowProgressCommand extends ViewCommand<GoodsView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Inherited through LocationView rather than declared in GoodsView, so its strategy is set
     * only here, in the command constructor.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<GoodsView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The strategy given in this constructor decides how the error is queued.
     * OneExecutionStateStrategy shows the message once per call and does not repeat it after
     * reattach.
     */
    public class ShowErrorCommand extends ViewCommand<GoodsView> {
        /**
         * Carries an int such as R.string.error_try_again, which is what ErrorMessageConsumer
         * passes.
         */
        public final int error;

        public ShowErrorCommand(int error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(int error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a reattached view does not open the date picker a second time.
     */
    public class ShowSelectDateDialogCommand extends ViewCommand<GoodsView> {
        public ShowSelectDateDialogCommand() {
            super("showSelectDateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showSelectDateDialog();
        }
    }

    @Override
    public void showSelectDateDialog() {
        ShowSelectDateDialogCommand command = new ShowSelectDateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showSelectDateDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Success messages are one-shot and appear once per completed save.
     */
    public class ShowSuccessUpdateCommand extends ViewCommand<GoodsView> {
        public ShowSuccessUpdateCommand() {
            super("showSuccessUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showSuccessUpdate();
        }
    }

    @Override
    public void showSuccessUpdate() {
        ShowSuccessUpdateCommand command = new ShowSuccessUpdateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showSuccessUpdate();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each showDate call is appended rather than replacing the last one. After three picks, a
     * reattaching view receives all three dates in turn and ends up showing the third.
     */
    public class ShowDateCommand extends ViewCommand<GoodsView> {
        public final String date;

        public ShowDateCommand(String date) {
            super("showDate", AddToEndStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showDate(date);
        }
    }

    @Override
    public void showDate(String date) {
        ShowDateCommand command = new ShowDateCommand(date);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showDate(date);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSuccessCreateCommand extends ViewCommand<GoodsView> {
        public ShowSuccessCreateCommand() {
            super("showSuccessCreate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showSuccessCreate();
        }
    }

    @Override
    public void showSuccessCreate() {
        ShowSuccessCreateCommand command = new ShowSuccessCreateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showSuccessCreate();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the four flags of one call. Each call appends a new command, so on replay the latest
     * set of flags is applied last and wins.
     */
    public class ShowFillFieldsErrorCommand extends ViewCommand<GoodsView> {
        public final boolean name;
        public final boolean date;
        public final boolean category;
        public final boolean amount;

        public ShowFillFieldsErrorCommand(boolean name, boolean date, boolean category, boolean amount) {
            super("showFillFieldsError", AddToEndStrategy.class);
            this.name = name;
            this.date = date;
            this.category = category;
            this.amount = amount;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showFillFieldsError(name, date, category, amount);
        }
    }

    @Override
    public void showFillFieldsError(boolean name, boolean date, boolean category, boolean amount) {
        ShowFillFieldsErrorCommand command
                = new ShowFillFieldsErrorCommand(name, date, category, amount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showFillFieldsError(name, date, category, amount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * clearCategory and showCategory are both AddToEnd. Their order in the queue decides whether a
     * reattached view ends with an empty or a filled category.
     */
    public class ClearCategoryCommand extends ViewCommand<GoodsView> {
        public ClearCategoryCommand() {
            super("clearCategory", AddToEndStrategy.class);
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.clearCategory();
        }
    }

    @Override
    public void clearCategory() {
        ClearCategoryCommand command = new ClearCategoryCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.clearCategory();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The category arrives here as display text, unlike showSelectCategory, which carries the
     * entity.
     */
    public class ShowCategoryCommand extends ViewCommand<GoodsView> {
        public final String category;

        public ShowCategoryCommand(String category) {
            super("showCategory", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showCategory(category);
        }
    }

    @Override
    public void showCategory(String category) {
        ShowCategoryCommand command = new ShowCategoryCommand(category);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showCategory(category);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries all five display strings of an existing expense so the form can be refilled in one
     * step on replay.
     */
    public class ShowExpenseCommand extends ViewCommand<GoodsView> {
        public final String name;
        public final String amount;
        public final String category;
        public final String date;
        public final String comment;

        public ShowExpenseCommand(String name, String amount, String category, String date, String comment) {
            super("showExpense", AddToEndStrategy.class);
            this.name = name;
            this.amount = amount;
            this.category = category;
            this.date = date;
            this.comment = comment;
        }

        @Override
        public void apply(GoodsView mvpView) {
            mvpView.showExpense(name, amount, category, date, comment);
        }
    }

    @Override
    public void showExpense(String name, String amount, String category, String date, String comment) {
        ShowExpenseCommand command
                = new ShowExpenseCommand(name, amount, category, date, comment);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(GoodsView view : views) {
            view.showExpense(name, amount, category, date, comment);
        }

        // For this AddToEnd command afterApply leaves the queue unchanged. Because the call is
        // still made, changing the strategy only needs the constructor argument.
        viewCommands.afterApply(command);
    }
}
