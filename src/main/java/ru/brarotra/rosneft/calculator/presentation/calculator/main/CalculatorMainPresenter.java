/*
 * Picks which calculator screen to show when the view first attaches. The constructor injects
 * appStorage from the application component. checkAuthAndNavigate reads the authorization state
 * and two preference flags and sends one command: the no-auth dialog, social authorization,
 * settings or the expense list.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.main;

import app.preferences.PrefsStore;
import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.settings.view.SettingsView;
import app.prefs.AppPrefs;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorMainPresenter extends BasePresenter<SettingsView> {

  public ExpenseRepository appStorage;

  public CalculatorMainPresenter() {
    InjectorComponentImpl component = (InjectorComponentImpl) App.getAppComponent();
    component.injectCalculatorMainPresenter(this);
  }

  @Override
  public void onFirstViewAttach() {
    checkAuthAndNavigate();
  }

  /**
   * CalculatorSettingsFragment also calls this after clearing the settings flag. Because the
   * new-auth-info flag was reset on the earlier pass, that call shows the expense list unless the
   * flag was set again.
   */
  public final void checkAuthAndNavigate() {
    boolean isUserAuthorized = AppPrefs.isUserAuthorized();
    if (!isUserAuthorized) {
      getViewState().showNoAuthDialog();
    } else {
      // The new auth info is shown only once, so the flag is reset right after reading it
      PrefsStore prefs = appStorage.prefs;
      boolean isNeedShowNewAuthInfo = prefs.preferences.getBoolean("ru.brarotra.calculator.preference.is_need_show_new_auth_info", false);
      prefs.editor = prefs.preferences.edit();
      prefs.editor.putBoolean("ru.brarotra.calculator.preference.is_need_show_new_auth_info", false);
      prefs.editor.apply();
      if (isNeedShowNewAuthInfo) {
        getViewState().showSocialAuthorization(true);
      } else {
        // A key that was never written reads as true, so settings come first until they have been
        // applied.
        if (appStorage.prefs.preferences.getBoolean("ru.brarotra.calculator.preference.is_need_show_calc_settings", true)) {
          getViewState().showSettings();
        } else {
          getViewState().showExpenses();
        }
      }
    }
  }

}
