package app.location.ui;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndStrategy queues the progress commands, so they replay in order when a view attaches again;
 * errors, snackbars and alerts run once.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface LocationView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(String error);

    /**
     * An error given by its string resource is the same as showErrorRes.
     */
    default void showError(int messageRes) {
        showErrorRes(messageRes);
    }

    void showProgress();

    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorRes(int msgRes);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSnackbar(String msg);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSnackbarRes(int msgRes);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAlertRes(int messageRes);

}
