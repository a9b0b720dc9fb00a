/*
 * Keeps the four sign-in flags for the social sign-in screen and pushes them to the view.
 * Dependencies are injected in the constructor, and the fragment uses socialAuthManager directly
 * when handling activity results. onSocialAuthResponse copies the flags from a response's settings
 * and then calls showSocialAuthState.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth;

import androidx.annotation.NonNull;

import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.di.module.InjectorComponentImpl;
import app.calculator.socialauth.CalculatorSocialAuthView;
import app.auth.AuthPlaceholder;

import javax.inject.Inject;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

/**
 * Контроллер авторизации пользователей через сторонние сервисы.
 */
public class CalculatorSocialAuthorizationPresenter extends BasePresenter<CalculatorSocialAuthView> {

	// обработка результатов социальной авторизации
	@Inject
	public SocialAuthManager socialAuthManager;
	// репозиторий по работе с расходом
	@Inject
	public ExpenseRepository expenseRepository;
	// управление потоками
	@Inject
	public AuthPlaceholder schedulers;

	/**
	 * Hold the latest flags from onSocialAuthResponse; all are false until the first response
	 * arrives.
	 */
	public boolean vkAuthorized;
	public boolean gpAuthorized;
	public boolean fbAuthorized;
	public boolean okAuthorized;

	public CalculatorSocialAuthorizationPresenter() {
		((InjectorComponentImpl) App.getAppComponent()).injectCalculatorSocialAuthorizationPresenter(this);
	}

	public final void onSocialAuthResponse(@NonNull final SocialAuthResponseEntity response) {
		this.vkAuthorized = response.getSettings().getVKAuthorized();
		this.gpAuthorized = response.getSettings().getGPAuthorized();
		this.fbAuthorized = response.getSettings().getFBAuthorized();
		this.okAuthorized = response.getSettings().getOKAuthorized();

		// All four flags are sent together, so the view relabels every sign-in button at once.
		getViewState().showSocialAuthState(vkAuthorized, gpAuthorized, fbAuthorized, okAuthorized);
	}
}
