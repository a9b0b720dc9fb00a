/*
 * Treats the OK social row as a toggle. If the presenter marks the account linked, a click unbinds
 * it through the token storage and runs the OK logout consumer on success. On the main thread it
 * then applies the returned settings, or shows the try-again error if the request fails. Otherwise
 * the OK sign-in flow starts from the fragment's activity.
 */
package app.calculator.settings.view;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.calculator.expense.api.OkLogoutConsumer;
import app.calculator.expense.api.SocialAuthManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class OkLoginClickListener implements View.OnClickListener {

    public final CalculatorSettingsFragment fragment;

    public OkLoginClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorSettingsPresenter presenter = fragment.presenter;
        // A linked account is unlinked, otherwise the login is started
        if (presenter.okAuthorized) {
            io.reactivex.Single<SocialAuthResponseEntity> request = presenter.socialAuth.tokenStorage.unbind(SocialAuthManager.SocialNetwork.OK).doOnSuccess(OkLogoutConsumer.INSTANCE);
            request.observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialSettingsConsumer(presenter), new ToastErrorConsumer(presenter));
        } else {
            // getActivity() returns null while the fragment is detached, and signInOk receives
            // whatever it returns.
            presenter.socialAuth.signInOk(fragment.getActivity());
        }
    }
}
