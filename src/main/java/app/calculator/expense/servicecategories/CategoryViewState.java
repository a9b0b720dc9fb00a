/*
 * Records every CategoryView call as a Moxy command and forwards it to whichever views are
 * attached. Each method builds a command holding its arguments and hands it to
 * viewCommands.beforeApply so the command's strategy can queue it. It returns early when no view
 * is attached; otherwise it calls the same method on every attached view and then calls afterApply
 * so the strategy can drop commands meant to run only once. The nested command classes carry a
 * tag, a strategy and the arguments, and their apply methods replay the call on a view that
 * attaches later.
 */
package app.calculator.expense.servicecategories;

import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public class CategoryViewState extends LocationViewState<CategoryView> implements CategoryView {

    @Override
    public void updateCategoryItem(CalculatorServicesJobCategoryEntity item) {
        // The command is built before any view check so the call is recorded even with no view
        // attached; with AddToEndStrategy it joins the end of the queue and is replayed on attach.
        UpdateCategoryItemCommand command = new UpdateCategoryItemCommand(item);
        viewCommands.beforeApply(command);

        // With no attached view the method returns before afterApply, leaving the queued command
        // to be delivered when a view attaches.
        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.updateCategoryItem(item);
        }

        // afterApply runs only after every attached view has received the call; for
        // AddToEndStrategy the command stays queued, so a later view replays the update too.
        viewCommands.afterApply(command);
    }

    @Override
    public void initViews(CalculatorServicesJobCategoryEntity category) {
        // The category reference is kept in the command and passed again, unchanged, to each view
        // that attaches later.
        InitViewsCommand command = new InitViewsCommand(category);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.initViews(category);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress both use AddToEndStrategy, so a new view replays them in
        // call order; after showProgress then hideProgress it ends with progress hidden.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeCategoryItem(CalculatorServicesJobCategoryEntity item) {
        // Removal is queued like the other item changes, so a reattached view replays
        // updateCategoryItem and removeCategoryItem calls in the order the presenter made them.
        RemoveCategoryItemCommand command = new RemoveCategoryItemCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.removeCategoryItem(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorRes(int code) {
        // ShowErrorCommand uses OneExecutionStateStrategy, so once delivered to attached views
        // afterApply removes it and the error is not shown again on reattach; if no view was
        // attached it stays queued until one attaches.
        ShowErrorCommand command = new ShowErrorCommand(code);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.showErrorRes(code);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbarRes(int snackId) {
        // The snackbar resource id is stored as is and replayed with AddToEndStrategy, so every
        // queued snackbar shows again for a view attaching later.
        ShowSnackCommand command = new ShowSnackCommand(snackId);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.showSnackbarRes(snackId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void addOnLoadMoreListener() {
        // Adding and removing the load-more listener are both queued in order; replaying
        // addOnLoadMoreListener then removeOnLoadMoreListener leaves a new view with no listener,
        // matching the last call.
        AddOnLoadMoreListenerCommand command = new AddOnLoadMoreListenerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.addOnLoadMoreListener();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void removeOnLoadMoreListener() {
        RemoveOnLoadMoreListenerCommand command = new RemoveOnLoadMoreListenerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.removeOnLoadMoreListener();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCategoryDeletedResult() {
        // The deleted-result call carries no data and is queued with AddToEndStrategy, so a view
        // attaching later also receives it.
        SetCategoryDeletedResultCommand command = new SetCategoryDeletedResultCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.setCategoryDeletedResult();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertRes(int message) {
        // showAlertRes is recorded under the tag showMessage; the message resource id travels in
        // the command.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.showAlertRes(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCategoriesList(List<CalculatorServicesJobCategoryEntity> items) {
        // The command keeps the list reference it was given rather than a copy, so changes made to
        // that list after this call are what a later view sees on replay.
        ShowCategoriesListCommand command = new ShowCategoriesListCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.showCategoriesList(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCategoryUpdatedResult(String name) {
        // The name string travels in the command and is handed to every view, including one that
        // attaches after the call.
        SetCategoryUpdatedResultCommand command = new SetCategoryUpdatedResultCommand(name);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CategoryView view : views) {
            view.setCategoryUpdatedResult(name);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class pairs a tag with a strategy class in its constructor; apply performs the
     * matching view call, used when Moxy replays the queue to a view.
     */
    public class HideProgressCommand extends ViewCommand<CategoryView> {

        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CategoryView> {

        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CategoryView> {

        public final int messageId;

        public ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.showAlertRes(messageId);
        }
    }

    public class ShowSnackCommand extends ViewCommand<CategoryView> {

        public final int snackId;

        public ShowSnackCommand(int snackId) {
            super("showSnack", AddToEndStrategy.class);
            this.snackId = snackId;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.showSnackbarRes(snackId);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CategoryView> {

        public final int errorId;

        public ShowErrorCommand(int errorId) {
            // Only this command in the class uses OneExecutionStateStrategy; every other command
            // here uses AddToEndStrategy.
            super("showError", OneExecutionStateStrategy.class);
            this.errorId = errorId;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.showErrorRes(errorId);
        }
    }

    public class SetCategoryUpdatedResultCommand extends ViewCommand<CategoryView> {

        public final String name;

        public SetCategoryUpdatedResultCommand(String name) {
            super("setCategoryUpdatedResult", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.setCategoryUpdatedResult(name);
        }
    }

    public class SetCategoryDeletedResultCommand extends ViewCommand<CategoryView> {

        public SetCategoryDeletedResultCommand() {
            super("setCategoryDeletedResult", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.setCategoryDeletedResult();
        }
    }

    public class RemoveOnLoadMoreListenerCommand extends ViewCommand<CategoryView> {

        public RemoveOnLoadMoreListenerCommand() {
            super("removeOnLoadMoreListener", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.removeOnLoadMoreListener();
        }
    }

    public class AddOnLoadMoreListenerCommand extends ViewCommand<CategoryView> {

        public AddOnLoadMoreListenerCommand() {
            super("addOnLoadMoreListener", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.addOnLoadMoreListener();
        }
    }

    public class RemoveCategoryItemCommand extends ViewCommand<CategoryView> {

        public final CalculatorServicesJobCategoryEntity item;

        public RemoveCategoryItemCommand(CalculatorServicesJobCategoryEntity item) {
            super("removeCategoryItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.removeCategoryItem(item);
        }
    }

    public class UpdateCategoryItemCommand extends ViewCommand<CategoryView> {

        /**
         * The entity reference is held for as long as the command stays queued, and
         * AddToEndStrategy itself never removes it.
         */
        public final CalculatorServicesJobCategoryEntity item;

        public UpdateCategoryItemCommand(CalculatorServicesJobCategoryEntity item) {
            super("updateCategoryItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.updateCategoryItem(item);
        }
    }

    public class ShowCategoriesListCommand extends ViewCommand<CategoryView> {

        public final List<CalculatorServicesJobCategoryEntity> items;

        public ShowCategoriesListCommand(List<CalculatorServicesJobCategoryEntity> items) {
            super("showCategoriesList", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.showCategoriesList(items);
        }
    }

    public class InitViewsCommand extends ViewCommand<CategoryView> {

        public final CalculatorServicesJobCategoryEntity category;

        public InitViewsCommand(CalculatorServicesJobCategoryEntity category) {
            // The tag string differs from the method name; AddToEndStrategy does not use tags to
            // replace earlier commands, so each initViews call is queued separately.
            super("initInitViews", AddToEndStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(CategoryView mvpView) {
            mvpView.initViews(category);
        }
    }
}
