/*
 * Treats the VK row as a toggle. A linked account is unbound through the token storage, with
 * CookieClearer run on success. The returned settings are then applied on the main thread, or the
 * try-again error is shown. An unlinked account starts VK sign-in from the fragment's activity.
 */
package app.calculator.settings.view;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.calculator.expense.api.CookieClearer;
import app.calculator.expense.api.SocialAuthManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class VkLoginClickListener implements View.OnClickListener {

    public final CalculatorSettingsFragment fragment;

    public VkLoginClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorSettingsPresenter presenter = fragment.presenter;
        // A linked account is unlinked, otherwise the login is started
        if (presenter.vkAuthorized) {
            // doOnSuccess runs before the settings consumer sees the result, so CookieClearer runs
            // first, and not at all if the unbind fails.
            io.reactivex.Single<SocialAuthResponseEntity> request = presenter.socialAuth.tokenStorage.unbind(SocialAuthManager.SocialNetwork.VK).doOnSuccess(CookieClearer.INSTANCE);
            request.observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialSettingsConsumer(presenter), new SettingsErrorToastConsumer(presenter));
        } else {
            presenter.socialAuth.signInVk(fragment.getActivity());
        }
    }


}
