/*
 * Moxy view contract for the settings screen. The interface-level AddToEndStrategy queues every
 * command for replay, except showNoAuthDialog, which runs only once.
 */
package calculator.settings.view;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

@StateStrategyType(AddToEndStrategy.class)
public interface SettingsView extends LocationView {

    void showSocialAuthorization(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNoAuthDialog();

    void showSettings();

    void showExpenses();

}
