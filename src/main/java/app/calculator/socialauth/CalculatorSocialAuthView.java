/*
 * View contract for the social-auth screen; the class-level AddToEndStrategy makes each call a
 * command that the view state queues for replay.
 */
package app.calculator.socialauth;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import app.location.ui.LocationView;

@StateStrategyType(value=AddToEndStrategy.class)
public interface CalculatorSocialAuthView
extends LocationView {
    public void showSocialAuthState(boolean isAuthorized, boolean isLinked, boolean isEnabled, boolean isPending);
}
