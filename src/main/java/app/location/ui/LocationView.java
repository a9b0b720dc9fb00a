package app.location.ui;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndStrategy queues every command, so they replay in order when a view attaches again.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface LocationView extends MvpView {

    void showError(String error);

    /**
     * An error given by its string resource is the same as showErrorRes.
     */
    default void showError(int messageRes) {
        showErrorRes(messageRes);
    }

    void showProgress();

    void hideProgress();

    void showErrorRes(int msgRes);

    void showSnackbar(String msg);

    void showSnackbarRes(int msgRes);

    void showAlertRes(int messageRes);

}
