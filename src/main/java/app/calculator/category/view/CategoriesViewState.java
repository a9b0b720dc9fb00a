/*
 * Implements the category view as a Moxy view state that sits between the presenter and any number
 * of views. Every public method builds a ViewCommand that holds its arguments and hands it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the same
 * method on each view in views and then calls viewCommands.afterApply. The command queue is the
 * state kept across attachments, and each command's apply method is what replays its call on a
 * newly attached view.
 */
package app.calculator.category.view;

import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

/**
 * Forwards each CategoriesView call to every attached view and also records it as a command, so a
 * view that attaches later gets the calls replayed. The other commands use AddToEndStrategy, so
 * each call is appended and none replaces an earlier one. For example, showProgress then
 * hideProgress both stay queued and replay in that order. An error runs once.
 */
public class CategoriesViewState extends LocationViewState<CategoriesView> implements CategoriesView {

    /**
     * Holds the item to redraw. The field keeps the reference passed in, so a replay shows the
     * entity as it is at replay time, not as it was when queued.
     */
    public class UpdateCategoryItemCommand extends ViewCommand<CategoriesView> {
        public final CalculatorGoodsCategoryEntity item;
        public UpdateCategoryItemCommand(CalculatorGoodsCategoryEntity item) {
            super("updateCategoryItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.updateCategoryItem(item);
        }
    }

    @Override
    public void updateCategoryItem(CalculatorGoodsCategoryEntity item) {
        UpdateCategoryItemCommand command = new UpdateCategoryItemCommand(item);
        // Recording comes before the view check, so a call made while no view is attached still
        // reaches the queue and is replayed on the next attach.
        viewCommands.beforeApply(command);

        // With no view the method stops here and afterApply is skipped, so the command simply
        // waits in the queue.
        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.updateCategoryItem(item);
        }

        // afterApply runs only after every attached view has received the call, letting the queue
        // keep or drop the command according to its strategy.
        viewCommands.afterApply(command);
    }


    /**
     * Carries the entity to drop from the list. With AddToEndStrategy, an update followed by a
     * removal of the same item both replay, in that order.
     */
    public class RemoveCategoryItemCommand extends ViewCommand<CategoriesView> {
        public final CalculatorGoodsCategoryEntity item;
        public RemoveCategoryItemCommand(CalculatorGoodsCategoryEntity item) {
            super("removeCategoryItem", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.removeCategoryItem(item);
        }
    }

    @Override
    public void removeCategoryItem(CalculatorGoodsCategoryEntity item) {
        RemoveCategoryItemCommand command = new RemoveCategoryItemCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.removeCategoryItem(item);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Carries no data, and each call adds a separate command. If addOnLoadMoreListener was called
     * twice, a view attached later receives it twice.
     */
    public class AddOnLoadMoreListenerCommand extends ViewCommand<CategoriesView> {
        public AddOnLoadMoreListenerCommand() { super("addOnLoadMoreListener", AddToEndStrategy.class); }

        @Override
        public void apply(CategoriesView mvpView) { mvpView.addOnLoadMoreListener(); }
    }

    @Override
    public void addOnLoadMoreListener() {
        AddOnLoadMoreListenerCommand command = new AddOnLoadMoreListenerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.addOnLoadMoreListener();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Queued with AddToEndStrategy like the add command, so replay delivers add and remove calls
     * interleaved exactly as they were issued.
     */
    public class RemoveOnLoadMoreListenerCommand extends ViewCommand<CategoriesView> {
        public RemoveOnLoadMoreListenerCommand() { super("removeOnLoadMoreListener", AddToEndStrategy.class); }

        @Override
        public void apply(CategoriesView mvpView) { mvpView.removeOnLoadMoreListener(); }
    }

    @Override
    public void removeOnLoadMoreListener() {
        RemoveOnLoadMoreListenerCommand command = new RemoveOnLoadMoreListenerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.removeOnLoadMoreListener();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Argument-free command that stays in the queue, so a view attached after a deletion receives
     * setCategoryDeletedResult again on replay.
     */
    public class SetCategoryDeletedResultCommand extends ViewCommand<CategoriesView> {
        public SetCategoryDeletedResultCommand() {
            super("setCategoryDeletedResult", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.setCategoryDeletedResult();
        }
    }

    @Override
    public void setCategoryDeletedResult() {
        SetCategoryDeletedResultCommand command = new SetCategoryDeletedResultCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.setCategoryDeletedResult();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores the string given to setCategoryUpdatedResult and passes it back unchanged on replay.
     * There is no null check, so a null string is stored and replayed as null.
     */
    public class SetCategoryUpdatedResultCommand extends ViewCommand<CategoriesView> {
        public final String categoryResult;
        public SetCategoryUpdatedResultCommand(String categoryResult) {
            super("setCategoryUpdatedResult", AddToEndStrategy.class);
            this.categoryResult = categoryResult;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.setCategoryUpdatedResult(categoryResult);
        }
    }

    @Override
    public void setCategoryUpdatedResult(String category) {
        SetCategoryUpdatedResultCommand command = new SetCategoryUpdatedResultCommand(category);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.setCategoryUpdatedResult(category);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Tagged "showError" although it replays through showErrorRes. With OneExecutionStateStrategy,
     * an error raised while no view is attached waits for the first attach. An error already
     * applied to attached views is not shown again to views that attach later.
     */
    public class ShowErrorCommand extends ViewCommand<CategoriesView> {
        public final int errorRes;
        public ShowErrorCommand(int errorRes) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showErrorRes(errorRes);
        }
    }

    /**
     * showErrorRes, showAlertRes, showSnackbarRes, showProgress and hideProgress are not declared
     * in CategoriesView itself. They are overridden here so that these inherited calls are
     * recorded and replayed too.
     */
    @Override
    public void showErrorRes(int messageRes) {
        ShowErrorCommand command = new ShowErrorCommand(messageRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showErrorRes(messageRes);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Tagged "showMessage" but replays through showAlertRes. Being AddToEnd, every alert raised
     * stays queued and is shown again to each newly attached view.
     */
    public class ShowMessageCommand extends ViewCommand<CategoriesView> {
        public final int messageRes;
        public ShowMessageCommand(int messageRes) {
            super("showMessage", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showAlertRes(messageRes);
        }
    }

    @Override
    public void showAlertRes(int messageRes) {
        ShowMessageCommand command = new ShowMessageCommand(messageRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showAlertRes(messageRes);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Replays through showSnackbarRes, passing the int unchanged, so the view resolves it exactly
     * as it does on the direct call.
     */
    public class ShowSnackCommand extends ViewCommand<CategoriesView> {
        public final int snackRes;
        public ShowSnackCommand(int snackRes) {
            super("showSnack", AddToEndStrategy.class);
            this.snackRes = snackRes;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showSnackbarRes(snackRes);
        }
    }

    @Override
    public void showSnackbarRes(int snackRes) {
        ShowSnackCommand command = new ShowSnackCommand(snackRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showSnackbarRes(snackRes);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Carries the entity for initInitViews. As with the other item commands, the reference is kept
     * rather than a snapshot.
     */
    public class InitInitViewsCommand extends ViewCommand<CategoriesView> {
        public final CalculatorGoodsCategoryEntity item;
        public InitInitViewsCommand(CalculatorGoodsCategoryEntity item) {
            super("initInitViews", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.initInitViews(item);
        }
    }

    @Override
    public void initInitViews(CalculatorGoodsCategoryEntity item) {
        InitInitViewsCommand command = new InitInitViewsCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.initInitViews(item);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Every list passed in is queued. After two calls with lists of 20 and 10 items, a new view
     * replays showCategoriesList twice: 20 items first, then 10.
     */
    public class ShowCategoriesListCommand extends ViewCommand<CategoriesView> {
        public final List<CalculatorGoodsCategoryEntity> items;
        public ShowCategoriesListCommand(List<CalculatorGoodsCategoryEntity> items) {
            super("showCategoriesList", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showCategoriesList(items);
        }
    }

    @Override
    public void showCategoriesList(List<CalculatorGoodsCategoryEntity> items) {
        ShowCategoriesListCommand command = new ShowCategoriesListCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showCategoriesList(items);
        }

        viewCommands.afterApply(command);
    }


    public class ShowProgressCommand extends ViewCommand<CategoriesView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }


    public class HideProgressCommand extends ViewCommand<CategoriesView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CategoriesView mvpView) {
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

        for (CategoriesView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }


}
