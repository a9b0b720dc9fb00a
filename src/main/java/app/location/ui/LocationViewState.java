/*
 * Each LocationView method becomes a tagged one-shot command through apply. apply records the
 * command in the Moxy queue, calls every attached view, then lets the strategy drop it. The order
 * is always record, deliver, drop.
 */
package app.location.ui;

import java.util.function.Consumer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state part that every LocationView shares: errors, snackbars and alerts are recorded
 * as commands and sent to all attached views, or once to the next view that attaches.
 */
public abstract class LocationViewState<V extends LocationView> extends MvpViewState<V> implements LocationView {

    public void apply(String tag, Consumer<V> call) {
        ViewCommand<V> command = new ViewCommand<V>(tag, OneExecutionStateStrategy.class) {
            @Override
            public void apply(V view) {
                call.accept(view);
            }
        };
        // Recording first keeps the command queued when no view is attached, so it is replayed
        // once on the next attach.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (V view : this.views) {
            call.accept(view);
        }
        // With OneExecutionStateStrategy, afterApply removes the delivered command, so a view that
        // attaches later does not get it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        apply("showError", view -> view.showError(error));
    }

    @Override
    public void showErrorRes(int msgRes) {
        apply("showErrorRes", view -> view.showErrorRes(msgRes));
    }

    @Override
    public void showSnackbar(String msg) {
        apply("showSnackbar", view -> view.showSnackbar(msg));
    }

    @Override
    public void showSnackbarRes(int msgRes) {
        apply("showSnackbarRes", view -> view.showSnackbarRes(msgRes));
    }

    @Override
    public void showAlertRes(int messageRes) {
        apply("showAlertRes", view -> view.showAlertRes(messageRes));
    }
}
