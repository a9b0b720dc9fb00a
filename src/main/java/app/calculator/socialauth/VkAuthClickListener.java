/*
 * Click handler for the VK row, branching on the presenter's vkAuthorized flag. When the flag is
 * true, it unbinds VK through the token storage, runs CookieClearer on success, and passes the
 * response to onSocialAuthResponse on the main thread, with failures going to
 * ShowAuthRetryConsumer. When the flag is false, it starts sign-in through
 * SocialAuthManager.signInVk with the fragment's activity.
 */
package app.calculator.socialauth;

import android.view.View;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import app.calculator.expense.api.CookieClearer;
import app.calculator.expense.api.SocialAuthManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class VkAuthClickListener implements View.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    public VkAuthClickListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorSocialAuthorizationFragment fragment = this.fragment;
        CalculatorSocialAuthorizationPresenter presenter = fragment.presenter;

        // The activity is null while the fragment is detached, and it is passed to signInVk as is.
        FragmentActivity activity = fragment.getActivity();
        if (presenter.vkAuthorized) {
            SocialAuthManager socialAuthManager = presenter.socialAuthManager;
            CookieClearer connection = CookieClearer.INSTANCE;
            // CookieClearer runs only after a successful unbind, before the presenter handles the
            // response.
            io.reactivex.Single result = socialAuthManager.tokenStorage.unbind(SocialAuthManager.SocialNetwork.VK).doOnSuccess(connection);
            // Fails with NullPointerException if schedulers is null; the main-thread scheduler
            // itself comes from AndroidSchedulers.
            Objects.requireNonNull(presenter.schedulers);
            result.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                presenter.onSocialAuthResponse((SocialAuthResponseEntity) response);
            }, new ShowAuthRetryConsumer(presenter));
        } else {
            // Sign-in yields no stream here, so its result reaches the presenter some other way.
            presenter.socialAuthManager.signInVk(activity);
        }
    }
}
