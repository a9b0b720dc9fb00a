/*
 * Handles a successful social sign-in result by calling CalculatorHelper.signOutGoogle with the
 * stored activity and then handing the response entity to the presenter.
 */
package app.calculator.socialauth;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;
import app.auth.CalculatorHelper;

public final class SocialAuthSuccessConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;
    public final androidx.fragment.app.FragmentActivity router;

    public SocialAuthSuccessConsumer(CalculatorSocialAuthorizationPresenter authorizationPresenter, androidx.fragment.app.FragmentActivity router) {
        this.presenter = authorizationPresenter;
        this.router = router;
    }

    @Override
    public final void accept(Object object) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // SocialAuthResponseEntity.
        SocialAuthResponseEntity entity = (SocialAuthResponseEntity) object;
        // This call is made before the presenter sees the response.
        CalculatorHelper.signOutGoogle(this.router);
        this.presenter.onSocialAuthResponse(entity);
    }
}
