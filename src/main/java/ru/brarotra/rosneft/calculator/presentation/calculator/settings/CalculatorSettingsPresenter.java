/*
 * Loads and changes the calculator settings shown through CalculatorSettingsView. After injection
 * in the constructor, onFirstViewAttach registers on the EventBus, shows the apply menu while the
 * settings flag is still set, and starts loadSettings. applySettings stores the loaded values in
 * the fields and pushes them to the view. setPushEnabled and setLkSyncEnabled each send one switch
 * change with the repository's base parameters and report the outcome to consumers that also
 * receive the requested value.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.preferences.CalculatorPrefs;
import app.calculator.expense.service.BaseResponseEnvelopeMapper;
import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.LkSyncEnableResponseMapper;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.api.SocialAuthManager;
import app.di.module.InjectorComponentImpl;
import app.calculator.settings.view.CalculatorSettingsView;
import app.calculator.settings.view.EmptyResponseConsumer;
import app.calculator.settings.view.NotificationToggleConsumer;
import app.calculator.settings.view.OnSubscribeConsumer;
import app.calculator.settings.view.OnSubscribeLoadingConsumer;
import app.calculator.settings.view.PresenterStartConsumer;
import app.calculator.settings.view.SettingsErrorConsumer;
import app.calculator.settings.view.SocialErrorConsumer;
import app.calculator.settings.view.SyncSettingsSuccessConsumer;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.prefs.AppPrefs;
import app.ui.state.ResultState;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorSettingsEntity;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorSettingsResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorSettingsPresenter extends BasePresenter<CalculatorSettingsView> {

  /**
   * Its service makes the requests, and its prefs hold the flag that controls the apply menu.
   */
  public ExpenseRepository repositories;

  public SocialAuthManager socialAuth;

  public CalculatorPrefs settingsCache;

  /**
   * Formats values for display: volume through formatWholeNumber and average through formatPrice,
   * here and in CalculatorSettingsFragment.
   */
  public CalculatorHelper preferences;

  public AuthPlaceholder uiScheduler;

  public ResourceProvider authHelper;

  /**
   * Boxed values that stay null until applySettings or an edit result from the fragment sets them.
   */
  public Float volume;
  public Float average;
  public boolean vkAuthorized;
  public boolean gpAuthorized;
  public boolean fbAuthorized;
  public boolean okAuthorized;

  public CalculatorSettingsPresenter() {
    InjectorComponentImpl component = (InjectorComponentImpl) App.getAppComponent();
    component.injectCalculatorSettingsPresenter(this);
  }

  @Override
  public void onFirstViewAttach() {

    // Registering here lets each ResultState posted later reach onMessageEvent on the main thread.
    EventBus.getDefault().register(this);

    // The apply menu is offered while the flag is missing or true, that is, until settings have
    // been applied from the main screen.
    if (repositories.prefs.preferences.getBoolean("ru.brarotra.calculator.preference.is_need_show_calc_settings", true)) {
      getViewState().showMenu();
    }
    loadSettings();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ResultState directions) {
    getViewState().countryChanged();
  }

  public final void loadSettings() {
    // The response's data is observed on the main thread. Loading starts through
    // PresenterStartConsumer, hideLoading runs after success or error, and errors go to
    // SettingsErrorConsumer.
    repositories.service
      .loadSettings()
      .map(CalculatorSettingsResponseEntity::getData)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(new PresenterStartConsumer(this))
      .doAfterTerminate(this::hideLoading)
      .subscribe(this::applySettings, new SettingsErrorConsumer(this));
  }

  public final void applySettings(CalculatorSettingsEntity entity) {
    volume = entity.getVolume();
    average = entity.getAverage();
    vkAuthorized = entity.getVKAuthorized();
    gpAuthorized = entity.getGPAuthorized();
    fbAuthorized = entity.getFBAuthorized();
    okAuthorized = entity.getOKAuthorized();

    getViewState().showCalculatorSettings(
      preferences.formatWholeNumber(volume),
      preferences.formatPrice(average),
      entity.isPushEnabled(),
      entity.isLkSyncEnabled(),
      entity.isLkSyncEnabled() ? entity.isLkTokenIsValid() : true,
      entity.getVKAuthorized(),
      entity.getGPAuthorized(),
      entity.getFBAuthorized(),
      entity.getOKAuthorized()
    );

    // Cards are shown only when sync is on and the list has at least one card; with sync off they
    // are hidden even if cards exist.
    if (!entity.isLkSyncEnabled() || entity.getCards().isEmpty()) {
      getViewState().hideCards();
    } else {
      getViewState().showCards(entity.getCards());
    }
  }

  public void setPushEnabled(final boolean isNeedSend) {
    CalculatorRepository api = repositories.service;
    Map<String, String> params = api.baseParams();
    // The flag is sent as text through saveProfile; for example, turning push off sends
    // push_enabled = "false".
    params.put("push_enabled", Boolean.valueOf(isNeedSend).toString());
    io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> request = api.api.saveProfile(params);
    Objects.requireNonNull(api.sessionStore);
    // The request runs on the io scheduler, and its raw response is flatMapped through
    // BaseResponseEnvelopeMapper before it reaches the main thread.
    io.reactivex.Single mapped = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new BaseResponseEnvelopeMapper(api));
    Objects.requireNonNull(uiScheduler);
    mapped
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(new OnSubscribeConsumer(this))
      .doAfterTerminate(this::hideLoading)
      .subscribe(EmptyResponseConsumer.instance, new NotificationToggleConsumer(this, isNeedSend));
  }

  public void setLkSyncEnabled(final boolean isNeedSend) {
    CalculatorRepository api = repositories.service;
    // The stored card token is sent with each change, next to is_enabled; for example, enabling
    // sync sends is_enabled = "true".
    String token = AppPrefs.getCardToken();
    Map<String, String> params = api.baseParams();
    params.put("token", token);
    params.put("is_enabled", Boolean.valueOf(isNeedSend).toString());
    io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> request = api.api.updateLkSyncEnabled(params);
    Objects.requireNonNull(api.sessionStore);
    io.reactivex.Single mapped = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new LkSyncEnableResponseMapper(api));
    Objects.requireNonNull(uiScheduler);
    mapped
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(new OnSubscribeLoadingConsumer(this))
      .doAfterTerminate(this::hideLoading)
      .subscribe(new SyncSettingsSuccessConsumer(this, isNeedSend), new SocialErrorConsumer(this, isNeedSend));
  }

}
