/*
 * Shows the social sign-in screen with five buttons. One button uses SkipAuthClickListener, and
 * four use VkAuth, GoogleAuth, FacebookAuth and OkAuth click listeners. Results arriving in
 * onActivityResult go either to CalculatorHelper for request code 778887 or to the presenter's
 * socialAuthManager. The manager's response is passed to consumers built on the presenter.
 * showSocialAuthState then relabels the four sign-in buttons as login or logout.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.location.ui.BaseLocationFragment;
import calculator.settings.view.SettingsViewMarker;
import app.calculator.socialauth.AuthSettingsConsumer;
import app.calculator.socialauth.AuthStartConsumer;
import app.calculator.socialauth.CalculatorSocialAuthView;
import app.calculator.socialauth.FacebookAuthClickListener;
import app.calculator.socialauth.GoogleAuthClickListener;
import app.calculator.socialauth.GoogleAuthTokenCallback;
import app.calculator.socialauth.HideProgressRunnable;
import app.calculator.socialauth.OkAuthClickListener;
import app.calculator.socialauth.ShowAuthErrorConsumer;
import app.calculator.socialauth.ShowAuthErrorRunnable;
import app.calculator.socialauth.SkipAuthClickListener;
import app.calculator.socialauth.VkAuthClickListener;
import app.auth.CalculatorHelper;
import app.ui.binding.LoginButtonsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import moxy.presenter.InjectPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * Экран авторизации через сторонние сервисы.
 */
public class CalculatorSocialAuthorizationFragment extends BaseLocationFragment implements CalculatorSocialAuthView {

	public static final int DEFAULT_CODE = 0;

	// helper
	public SettingsViewMarker helper;

	// presenter
	@InjectPresenter
	public CalculatorSocialAuthorizationPresenter presenter;

	// bind
	public LoginButtonsBinding binding;

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Results for this request code go to CalculatorHelper.handleSignInResult, with
		// GoogleAuthTokenCallback as the callback and ShowAuthErrorRunnable for the error path.
		if (requestCode == 778887) {
			// Skipped when no data came back, or when the fragment is no longer visible or has no
			// activity, so the handler never runs against a detached screen.
			if (data == null) return;
			FragmentActivity activity = getActivity();
			if (!isVisible() || activity == null) return;

			CalculatorHelper.handleSignInResult(activity, data, new GoogleAuthTokenCallback(this), new ShowAuthErrorRunnable(this));
		} else {
			boolean handled;
			// результат обрабатывается, только если он относится к социальной авторизации
			if (presenter.socialAuthManager.isSocialRequest(requestCode)) {
				io.reactivex.Single<SocialAuthResponseEntity> result = presenter.socialAuthManager.handleActivityResult(requestCode, resultCode, data);
				// The result is produced on the io scheduler and observed on the main thread.
				// AuthStartConsumer runs on subscribe and HideProgressRunnable runs after success
				// or error. The outcome goes to AuthSettingsConsumer or ShowAuthErrorConsumer.
				io.reactivex.Single<SocialAuthResponseEntity> subscribed = result.subscribeOn(io.reactivex.schedulers.Schedulers.io());
				subscribed.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(new AuthStartConsumer(presenter))
						.doAfterTerminate(new HideProgressRunnable(presenter))
						.subscribe(new AuthSettingsConsumer(presenter), new ShowAuthErrorConsumer(presenter));
				handled = true;
			} else {
				handled = false;
			}
			if (!handled) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		// The binding is kept in a field because onViewCreated and showSocialAuthState reach the
		// buttons through it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_social_authorization, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		// Buttons are matched by position: first skips, second FacebookAuth, third GoogleAuth,
		// fourth OkAuth, fifth VkAuth. showSocialAuthState uses the same mapping.
		binding.firstButton.setOnClickListener(new SkipAuthClickListener(this));
		binding.fifthButton.setOnClickListener(new VkAuthClickListener(this));
		binding.thirdButton.setOnClickListener(new GoogleAuthClickListener(this));
		binding.secondButton.setOnClickListener(new FacebookAuthClickListener(this));
		binding.fourthButton.setOnClickListener(new OkAuthClickListener(this));
	}

	@Override
	public void showSocialAuthState(boolean vkAuthorized, boolean gpAuthorized, boolean fbAuthorized, boolean okAuthorized) {
		// Each button shows its logout text when that service is authorized and its login text
		// otherwise.
		binding.fifthButton.setText(vkAuthorized ? R.string.vkontakte_logout : R.string.vkontakte_login);
		binding.thirdButton.setText(gpAuthorized ? R.string.gp_logout : R.string.gp_login);
		binding.secondButton.setText(fbAuthorized ? R.string.fb_logout : R.string.fb_login);
		binding.fourthButton.setText(okAuthorized ? R.string.ok_logout : R.string.ok_login);
	}
}
