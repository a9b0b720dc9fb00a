/*
 * Success consumer for a SocialAuthResponseEntity. It copies the four per-network authorized flags
 * from the response settings into the social-auth presenter's fields. It then pushes the same four
 * flags to the view. The click listeners in this package read those fields, so after this runs, a
 * click on a network whose flag is true unbinds instead of signing in.
 */
package app.calculator.socialauth;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class AuthSettingsConsumer implements Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    @Override
    public final void accept(Object obj) {
        CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter = this.presenter;
        // The cast assumes that the stream emits SocialAuthResponseEntity; any other type throws
        // ClassCastException here.
        SocialAuthResponseEntity socialAuthResponseEntity = (SocialAuthResponseEntity) obj;
        // Throws NullPointerException at once if the consumer was built with a null presenter,
        // before anything is written.
        Objects.requireNonNull(calculatorSocialAuthorizationPresenter);
        // All four fields are assigned before the view call, so the view receives exactly the
        // values just stored, in the order VK, GP, FB, OK.
        calculatorSocialAuthorizationPresenter.vkAuthorized = socialAuthResponseEntity.getSettings().getVKAuthorized();
        calculatorSocialAuthorizationPresenter.gpAuthorized = socialAuthResponseEntity.getSettings().getGPAuthorized();
        calculatorSocialAuthorizationPresenter.fbAuthorized = socialAuthResponseEntity.getSettings().getFBAuthorized();
        calculatorSocialAuthorizationPresenter.okAuthorized = socialAuthResponseEntity.getSettings().getOKAuthorized();
        ((CalculatorSocialAuthView) calculatorSocialAuthorizationPresenter.getViewState()).showSocialAuthState(calculatorSocialAuthorizationPresenter.vkAuthorized, calculatorSocialAuthorizationPresenter.gpAuthorized, calculatorSocialAuthorizationPresenter.fbAuthorized, calculatorSocialAuthorizationPresenter.okAuthorized);
    }

    public AuthSettingsConsumer(CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter) {
        this.presenter = calculatorSocialAuthorizationPresenter;
    }
}
