/*
 * Click handler for the OK row, branching on the presenter's okAuthorized flag. When the flag is
 * true, it unbinds OK through the token storage, runs the shared OkLogoutConsumer on success, and
 * gives the response to onSocialAuthResponse on the main thread, with failures going to
 * OkAuthErrorConsumer. When the flag is false, it starts sign-in through
 * SocialAuthManager.signInOk with the fragment's activity.
 */
package app.calculator.socialauth;

import android.view.View;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import app.calculator.expense.api.OkLogoutConsumer;
import app.calculator.expense.api.SocialAuthManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class OkAuthClickListener implements View.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    public OkAuthClickListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment = this.fragment;
        CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter = calculatorSocialAuthorizationFragment.presenter;
        // The activity is read before the branch but is used only by the sign-in path; it is null
        // while the fragment is detached.
        FragmentActivity activity = calculatorSocialAuthorizationFragment.getActivity();

        // This flag is kept current by AuthSettingsConsumer, so it reflects the last response the
        // presenter received.
        if (calculatorSocialAuthorizationPresenter.okAuthorized) {
            SocialAuthManager socialAuthManager = calculatorSocialAuthorizationPresenter.socialAuthManager;
            OkLogoutConsumer connection = OkLogoutConsumer.INSTANCE;

            // The logout side effect runs only on a successful unbind, and before the presenter
            // sees the response.
            io.reactivex.Single result = socialAuthManager.tokenStorage.unbind(SocialAuthManager.SocialNetwork.OK).doOnSuccess(connection);
            // This only checks that schedulers is not null; delivery uses
            // AndroidSchedulers.mainThread below.
            Objects.requireNonNull(calculatorSocialAuthorizationPresenter.schedulers);
            result.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                calculatorSocialAuthorizationPresenter.onSocialAuthResponse((SocialAuthResponseEntity) response);
            }, new OkAuthErrorConsumer(calculatorSocialAuthorizationPresenter));
        } else {
            // Sign-in returns no stream here, so its outcome has to reach the presenter by some
            // other route.
            calculatorSocialAuthorizationPresenter.socialAuthManager.signInOk(activity);
        }
    }
}
