/*
 * Stands between the expenses presenter and its attached screens, turning every ExpensesView call
 * into a Moxy ViewCommand. Each public method builds its command and passes it to
 * viewCommands.beforeApply so the command's strategy can queue it. It then forwards the call to
 * every attached view and lets afterApply drop commands that run once. When no view is attached
 * the method returns after queueing, so the command waits and is replayed when a view attaches.
 * The nested command classes keep the call's arguments so a replay repeats the same call.
 */
package app.calculator.expense;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.diagram.CalculatorDiagramEntity;

/**
 * The ExpensesView type argument ties the inherited views and command queue to this interface; the
 * loops use a raw Iterator, which is why each item is cast back to ExpensesView.
 */
public class ExpensesViewState extends LocationViewState<ExpensesView> implements ExpensesView {
    /**
     * Each command below but the error and the dialog is created with AddToEndStrategy, so it is
     * appended to the queue and replayed in call order.
     */
    public class HideProgressCommand extends ViewCommand<ExpensesView> {
        /**
         * The first super argument is the tag the command carries in the queue, and the second is
         * the strategy class that decides when it is kept or dropped.
         */
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        /**
         * On replay a later view gets every queued progress call in order, so a queue of
         * showProgress then hideProgress leaves the new view with progress hidden, matching live
         * views.
         */
        public void apply(ExpensesView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ExpensesView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ExpensesView> {
        /**
         * The resource id is stored as an int and handed to showErrorRes when the command runs.
         */
        public final int errorResId;

        /**
         * Built from the id passed to showErrorRes, so a view that receives it later on replay
         * gets the same message id the presenter passed.
         */
        public ShowErrorCommand(int i) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorResId = i;
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showErrorRes(this.errorResId);
        }
    }

    public class HidePaginationProgressBarCommand extends ViewCommand<ExpensesView> {
        public HidePaginationProgressBarCommand() {
            super("hidePaginationProgressBar", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.hidePaginationProgressBar();
        }
    }

    public class ShowPaginationProgressBarCommand extends ViewCommand<ExpensesView> {
        public ShowPaginationProgressBarCommand() {
            super("showPaginationProgressBar", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showPaginationProgressBar();
        }
    }

    public class ShowCardChangedDialogCommand extends ViewCommand<ExpensesView> {
        public ShowCardChangedDialogCommand() {
            // OneExecutionStateStrategy here matches the annotation on
            // ExpensesView.showCardChangedDialog, so the dialog is not reopened each time a view
            // reattaches.
            super("showCardChangedDialog", OneExecutionStateStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showCardChangedDialog();
        }
    }

    public class UpdateSettingsButtonCommand extends ViewCommand<ExpensesView> {
        public final boolean enabled;

        /**
         * Each value is kept in its own command; with AddToEndStrategy a replay of false then true
         * applies both and ends on updateSettingsButton(true).
         */
        public UpdateSettingsButtonCommand(boolean z) {
            super("updateSettingsButton", AddToEndStrategy.class);
            this.enabled = z;
        }

        public void apply(ExpensesView mvpView) {
            mvpView.updateSettingsButton(this.enabled);
        }
    }

    public class SetFilterEnabledCommand extends ViewCommand<ExpensesView> {
        public final boolean enabled;

        /**
         * Every setFilterEnabled call adds a command and none replaces an earlier one, so the
         * queue grows by one per call for as long as this view state lives.
         */
        public SetFilterEnabledCommand(boolean z) {
            super("setFilterEnabled", AddToEndStrategy.class);
            this.enabled = z;
        }

        public void apply(ExpensesView mvpView) {
            mvpView.setFilterEnabled(this.enabled);
        }
    }

    public class ShowEmptyCommand extends ViewCommand<ExpensesView> {
        public ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowItemsCommand extends ViewCommand<ExpensesView> {
        public final List<ListItem> items;

        public ShowItemsCommand(List<ListItem> list) {
            // The list reference is stored as passed, with no copy, so a replay hands the view the
            // same list object, including any later changes made to it.
            super("showItems", AddToEndStrategy.class);
            this.items = list;
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showItems(this.items);
        }
    }

    public class HideDiagramCommand extends ViewCommand<ExpensesView> {
        public HideDiagramCommand() {
            super("hideDiagram", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.hideDiagram();
        }
    }

    public class ShowDiagramCommand extends ViewCommand<ExpensesView> {
        public final CalculatorDiagramEntity diagram;

        public ShowDiagramCommand(CalculatorDiagramEntity calculatorDiagramEntity) {
            super("showDiagram", AddToEndStrategy.class);
            // The diagram stays referenced by the queue for as long as this command remains there.
            this.diagram = calculatorDiagramEntity;
        }

        public void apply(ExpensesView mvpView) {
            mvpView.showDiagram(this.diagram);
        }
    }

    public class RemoveOnScrollListenerCommand extends ViewCommand<ExpensesView> {
        public RemoveOnScrollListenerCommand() {
            super("removeOnScrollListener", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.removeOnScrollListener();
        }
    }

    public class SetOnScrollListenerCommand extends ViewCommand<ExpensesView> {
        public SetOnScrollListenerCommand() {
            // Set and remove listener commands share the queue, so a reattached view replays them
            // in call order and ends with the state of the last call.
            super("setOnScrollListener", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.setOnScrollListener();
        }
    }

    public class InitViewsCommand extends ViewCommand<ExpensesView> {
        public InitViewsCommand() {
            // initViews is queued like the rest, so a view attaching later runs it at its place in
            // the queue, before commands issued after it.
            super("initViews", AddToEndStrategy.class);
        }

        public void apply(ExpensesView mvpView) {
            mvpView.initViews();
        }
    }

    public void initViews() {
        ViewCommand initViewsCommand = new InitViewsCommand();
        // beforeApply runs first so the strategy has queued the command before any view is
        // touched; a view attaching afterwards replays it from the queue.
        this.viewCommands.beforeApply(initViewsCommand);
        // hasNotView is true when no view is attached; the command then exists only in the queue.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).initViews();
            }
        } else {
            // Returning here skips afterApply; for AddToEndStrategy that changes nothing, but in
            // showErrorRes and showCardChangedDialog it is what leaves the one-shot command
            // queued.
            return;
        }
        // afterApply runs only once every attached view has had the call, so a one-shot strategy
        // can drop the command after it was delivered.
        this.viewCommands.afterApply(initViewsCommand);
    }

    /**
     * A later showItems does not remove this command, so a reattached view replays showEmpty and
     * then showItems in the order they were issued.
     */
    public void showEmpty() {
        ViewCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showEmpty();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showEmptyCommand);
    }

    public void showItems(List<ListItem> list) {
        // Each call queues its own command, so after calls with lists L1, L2 and L3 a new view
        // replays all three and is left showing L3.
        ViewCommand showItemsCommand = new ShowItemsCommand(list);
        this.viewCommands.beforeApply(showItemsCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showItems(list);
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showItemsCommand);
    }

    public void setOnScrollListener() {
        ViewCommand setOnScrollListenerCommand = new SetOnScrollListenerCommand();
        this.viewCommands.beforeApply(setOnScrollListenerCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).setOnScrollListener();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(setOnScrollListenerCommand);
    }

    /**
     * The removal is queued too, so after set then remove a reattached view adds the listener and
     * then takes it off again.
     */
    public void removeOnScrollListener() {
        ViewCommand removeOnScrollListenerCommand = new RemoveOnScrollListenerCommand();
        this.viewCommands.beforeApply(removeOnScrollListenerCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).removeOnScrollListener();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(removeOnScrollListenerCommand);
    }

    /**
     * Example: showDiagram(d) followed by hideDiagram() keeps both commands, so a view attaching
     * later draws d and then hides it.
     */
    public void showDiagram(CalculatorDiagramEntity calculatorDiagramEntity) {
        ViewCommand showDiagramCommand = new ShowDiagramCommand(calculatorDiagramEntity);
        this.viewCommands.beforeApply(showDiagramCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showDiagram(calculatorDiagramEntity);
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showDiagramCommand);
    }

    public void hideDiagram() {
        ViewCommand hideDiagramCommand = new HideDiagramCommand();
        this.viewCommands.beforeApply(hideDiagramCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).hideDiagram();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(hideDiagramCommand);
    }

    /**
     * The same boolean goes to the queued command and to each attached view, so live and replayed
     * views receive matching values.
     */
    public void setFilterEnabled(boolean z) {
        ViewCommand setFilterEnabledCommand = new SetFilterEnabledCommand(z);
        this.viewCommands.beforeApply(setFilterEnabledCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).setFilterEnabled(z);
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(setFilterEnabledCommand);
    }

    /**
     * Works like setFilterEnabled: the flag is queued and forwarded, and a replay applies every
     * earlier flag in turn before the latest one.
     */
    public void updateSettingsButton(boolean z) {
        ViewCommand updateSettingsButtonCommand = new UpdateSettingsButtonCommand(z);
        this.viewCommands.beforeApply(updateSettingsButtonCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).updateSettingsButton(z);
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(updateSettingsButtonCommand);
    }

    /**
     * A view attaching after this call but before hidePaginationProgressBar replays only the show,
     * leaving the bar visible until the hide arrives live.
     */
    public void showPaginationProgressBar() {
        ViewCommand showPaginationProgressBarCommand = new ShowPaginationProgressBarCommand();
        this.viewCommands.beforeApply(showPaginationProgressBarCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showPaginationProgressBar();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showPaginationProgressBarCommand);
    }

    public void hidePaginationProgressBar() {
        ViewCommand hidePaginationProgressBarCommand = new HidePaginationProgressBarCommand();
        this.viewCommands.beforeApply(hidePaginationProgressBarCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).hidePaginationProgressBar();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(hidePaginationProgressBarCommand);
    }

    /**
     * The dialog command runs once, so a view attaching later gets showCardChangedDialog only if
     * no view had it.
     */
    public void showCardChangedDialog() {
        // With a view attached, the loop reaches every view present now and afterApply then
        // removes the command, so each of those views gets the dialog once.
        ViewCommand showCardChangedDialogCommand = new ShowCardChangedDialogCommand();
        this.viewCommands.beforeApply(showCardChangedDialogCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showCardChangedDialog();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showCardChangedDialogCommand);
    }

    /**
     * showProgress and hideProgress come from the inherited view interface, yet they are queued
     * here with AddToEndStrategy like the commands declared on ExpensesView.
     */
    public void showProgress() {
        ViewCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showProgress();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    public void hideProgress() {
        ViewCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).hideProgress();
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Each error runs once, so a view attaching later gets only the errors no view has had.
     */
    public void showErrorRes(int i) {
        ViewCommand showErrorCommand = new ShowErrorCommand(i);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ExpensesView) it.next()).showErrorRes(i);
            }
        } else {
            return;
        }
        this.viewCommands.afterApply(showErrorCommand);
    }
}
