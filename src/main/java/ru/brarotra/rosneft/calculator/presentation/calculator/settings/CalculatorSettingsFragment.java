/*
 * Shows and edits the calculator settings: tank volume and average consumption, the push and
 * account-sync switches, linked cards and four social network logins. CalculatorSettingsPresenter
 * loads the data and drives this fragment through the CalculatorSettingsView methods. Listeners
 * created in onViewCreated and showCalculatorSettings call back into it. Activity results from
 * social sign-ins and from the edit activity return through onActivityResult. Applying settings
 * either hands navigation back to CalculatorMainFragment through mainCallback or finishes the host
 * activity.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

import com.facebook.internal.CallbackManagerImpl;

import org.greenrobot.eventbus.EventBus;

import app.filter.AnalyticsTracker;
import app.preferences.PrefsStore;
import app.calculator.expense.service.BaseResponseMapper;
import app.calculator.expense.service.CalculatorRepository;
import app.di.module.InjectorComponentImpl;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseLocationFragment;
import app.location.ui.ItemSelectionCallback;
import calculator.settings.view.SettingsViewMarkerTwo;
import app.calculator.settings.view.CalculatorLkCardAdapter;
import app.calculator.settings.view.CalculatorSettingsView;
import app.calculator.settings.view.EditAutoInfoClickListener;
import app.calculator.settings.view.EmptyResponseConsumer2;
import app.calculator.settings.view.ErrorToastRunnable;
import app.calculator.settings.view.FbLoginClickListener;
import app.calculator.settings.view.GoogleLoginCallback;
import app.calculator.settings.view.GuideClickListener;
import app.calculator.settings.view.HideProgressAction;
import app.calculator.settings.view.LkCardToggleErrorConsumer;
import app.calculator.settings.view.OkLoginClickListener;
import app.calculator.settings.view.OnSubscribeProgressConsumer;
import app.calculator.settings.view.PresenterCheckedListener;
import app.calculator.settings.view.ResetClickListener;
import app.calculator.settings.view.SettingsCheckedChangeListener;
import app.calculator.settings.view.SettingsClickListener;
import app.calculator.settings.view.SettingsErrorToastConsumer;
import app.calculator.settings.view.SettingsResponseConsumer;
import app.calculator.settings.view.ShowProgressConsumer;
import app.calculator.settings.view.SocialAuthClickListener;
import app.calculator.settings.view.SyncSwitchListener;
import app.calculator.settings.view.VkLoginClickListener;
import app.auth.CalculatorHelper;
import app.calculator.expense.api.SocialAuthManager;
import app.prefs.AppPrefs;
import app.ui.state.ScreenState;
import app.ui.cabinet.form.DrawableItemDivider;
import app.ui.binding.LkSyncBaseBinding;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorLkCard;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainPresenter;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoActivity;

public class CalculatorSettingsFragment extends BaseLocationFragment implements CalculatorSettingsView, ItemSelectionCallback {

  @InjectPresenter
  public CalculatorSettingsPresenter presenter;

  public LkSyncBaseBinding binding;

  /**
   * Set by showMenu and read when the options menu is created to show the apply item; nothing in
   * this class sets it back to false.
   */
  public boolean applyEnabled = false;

  /**
   * Set by CalculatorMainFragment when it opens this screen. onOptionsItemSelected casts it back
   * to that class. When it is null, applying settings finishes the host activity instead.
   */
  public SettingsViewMarkerTwo mainCallback;

  public AnalyticsTracker helper;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_settings, container, false);
    return binding.getRoot();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InjectorComponentImpl component = (InjectorComponentImpl) App.getAppComponent();
    // Injects this fragment's dependencies from the application component before any view is
    // created; the presenter is injected separately in its own constructor.
    component.injectCalculatorSettingsFragment(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    binding.buttonRefresh.setOnClickListener(new ResetClickListener(this));
    binding.buttonAuthInLk.setOnClickListener(new SettingsClickListener(this));
    binding.rightImageAuthInLk.setOnClickListener(new GuideClickListener(this));
    binding.buttonEditAutoInfo.setOnClickListener(new EditAutoInfoClickListener(this));

    // The four social buttons are wired once here; whether each reads login or logout is set later
    // by showCalculatorSettings.
    binding.buttonLoginVK.setOnClickListener(new VkLoginClickListener(this));
    binding.buttonLoginGoogle.setOnClickListener(new SocialAuthClickListener(this));
    binding.buttonLoginFacebook.setOnClickListener(new FbLoginClickListener(this));
    binding.buttonLoginOdnoklassniki.setOnClickListener(new OkLoginClickListener(this));
    // The Facebook button's result comes back through the activity's result registry; it is
    // handed on to onActivityResult under the SDK's login request code, as the other networks'.
    CallbackManagerImpl facebookResults = new CallbackManagerImpl();
    binding.facebookLoginButton.registerCallback(facebookResults, null);
    facebookResults.registerCallback(SocialAuthManager.AuthRequestCode.FB.requestCode, (resultCode, data) -> {
      // Returning true tells the callback manager the result was consumed.
      onActivityResult(SocialAuthManager.AuthRequestCode.FB.requestCode, resultCode, data);
      return true;
    });
  }

  @Override
  public void showEmpty() {
    // Only the refresh button stays visible; contentLayout becomes visible again only when
    // showCalculatorSettings runs, because hideEmpty hides just the button.
    binding.contentLayout.setVisibility(View.GONE);
    binding.buttonRefresh.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideEmpty() {
    binding.buttonRefresh.setVisibility(View.GONE);
  }

  @Override
  public void showCalculatorSettings(
          String volume,
          String average,
          boolean isPushEnabled,
          boolean isLkSyncEnabled,
          boolean lkTokenIsValid,
          boolean vkAuthorized,
          boolean gpAuthorized,
          boolean fbAuthorized,
          boolean okAuthorized
  ) {
    binding.tankVolume.setText(volume);
    binding.averageConsumption.setText(average);

    binding.switchCalculatorNotification.setChecked(isPushEnabled);
    binding.switchLkSyncEnabled.setChecked(isLkSyncEnabled);
    // The presenter passes true whenever account sync is off, so layoutNeedLkAuth appears only
    // when sync is on and the token is invalid.
    if (lkTokenIsValid) {
      binding.layoutNeedLkAuth.setVisibility(View.GONE);
    } else {
      binding.layoutNeedLkAuth.setVisibility(View.VISIBLE);
    }
    // A network already authorized turns its button into a logout button; for example,
    // vkAuthorized true shows R.string.vkontakte_logout.
    binding.buttonLoginVK.setText(vkAuthorized ? R.string.vkontakte_logout : R.string.vkontakte_login);
    binding.buttonLoginGoogle.setText(gpAuthorized ? R.string.gp_logout : R.string.gp_login);
    binding.buttonLoginFacebook.setText(fbAuthorized ? R.string.fb_logout : R.string.fb_login);
    binding.buttonLoginOdnoklassniki.setText(okAuthorized ? R.string.ok_logout : R.string.ok_login);

    binding.contentLayout.setVisibility(View.VISIBLE);

    // The listeners are attached after the switches are set, so on the first load, restoring the
    // loaded values does not trigger them.
    binding.switchCalculatorNotification.setOnCheckedChangeListener(new PresenterCheckedListener(this));
    binding.switchLkSyncEnabled.setOnCheckedChangeListener(new SyncSwitchListener(this));
    updateAuthBlockVisibility();
  }

  @Override
  public void showLkSyncEnabled(boolean isEnabled) {
    // The listener is detached while the switch is set from code, so the change is not taken as a
    // user toggle; a fresh SyncSwitchListener is attached afterwards.
    binding.switchLkSyncEnabled.setOnCheckedChangeListener(null);
    binding.switchLkSyncEnabled.setChecked(isEnabled);
    binding.switchLkSyncEnabled.setOnCheckedChangeListener(new SyncSwitchListener(this));
  }

  @Override
  public void showNotificationEnabled(boolean isEnabled) {
    // The same detach, set and reattach order keeps this programmatic change from reaching a
    // listener.
    binding.switchCalculatorNotification.setOnCheckedChangeListener(null);
    binding.switchCalculatorNotification.setChecked(isEnabled);
    binding.switchCalculatorNotification.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this));
  }

  @Override
  public void showLkTokenIsBroken() {
    binding.layoutNeedLkAuth.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLkTokenIsBroken() {
    binding.layoutNeedLkAuth.setVisibility(View.GONE);
  }

  @Override
  public void countryChanged() {
    updateAuthBlockVisibility();
  }

  public final void updateAuthBlockVisibility() {
    // The account-sync block is hidden while AppPrefs.isBelorussiaSelected is true and shown
    // otherwise.
    if (AppPrefs.isBelorussiaSelected()) {
      binding.lkSynchronization.setVisibility(View.GONE);
    } else {
      binding.lkSynchronization.setVisibility(View.VISIBLE);
    }
  }

  public final void finishWrapperAndNotify() {
    // The host is finished only when it is a CalculatorSettingsWrapperActivity; a ScreenState is
    // posted on the default EventBus in either case.
    if (getActivity() instanceof CalculatorSettingsWrapperActivity) {
      getActivity().finish();
    }
    EventBus.getDefault().post(new ScreenState());
  }

  @Override
  public void showMenu() {
    // The flag must be set before setHasOptionsMenu, because the menu created afterwards reads it
    // to show the apply item.
    applyEnabled = true;
    setHasOptionsMenu(true);
  }

  @Override
  public void showAutoInfo(String volume, String average) {
    binding.tankVolume.setText(volume);
    binding.averageConsumption.setText(average);
  }

  @Override
  public void showLkAccountWasChangedDialog() {}

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu is inflated on each creation; only the apply item's visibility depends on
    // applyEnabled.
    inflater.inflate(R.menu.menu_apply, menu);
    if (applyEnabled) {
      menu.findItem(R.id.apply_changes).setVisible(true);
    } else {
      menu.findItem(R.id.apply_changes).setVisible(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.apply_changes) {
      // Hides the soft keyboard before applying. Any failure here, such as a null activity, is
      // printed and does not stop the apply.
      try {
        Activity activity = getActivity();

        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
          InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Inside CalculatorMainFragment the main presenter navigates again; under any other host,
      // the activity finishes with RESULT_OK.
      SettingsViewMarkerTwo _mainCallback = this.mainCallback;
      if (_mainCallback != null) {
        // Settings are applied, so they are not shown on the next start
        CalculatorMainPresenter mainPresenter = ((CalculatorMainFragment) _mainCallback).presenter;
        PrefsStore prefs = mainPresenter.appStorage.prefs;
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // checkAuthAndNavigate on the next line already reads false and does not show settings
        // again.
        prefs.editor = prefs.preferences.edit();
        prefs.editor.putBoolean("ru.brarotra.calculator.preference.is_need_show_calc_settings", false);
        prefs.editor.apply();
        mainPresenter.checkAuthAndNavigate();
      } else {
        setHasOptionsMenu(false);
        // RESULT_OK reaches whatever started the host activity for a result.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The menu is dropped and invalidated only while an activity is still attached, because
    // getActivity() returns null after detachment.
    if (getActivity() != null) {
      setHasOptionsMenu(false);
      getActivity().invalidateOptionsMenu();
    }
  }

  @Override
  public void updateCardItem(CalculatorLkCard card) {
    // Works only after showCards has installed a CalculatorLkCardAdapter; the position comes from
    // indexOf on the adapter's items, so the card must be found in that list.
    CalculatorLkCardAdapter cardAdapter = (CalculatorLkCardAdapter) binding.recyclerCards.getAdapter();
    cardAdapter.notifyItemChanged(cardAdapter.items.indexOf(card));
  }

  @Override
  public void hideCards() {
    binding.viewCardsLayout.setVisibility(View.GONE);
  }

  @Override
  public void showCards(List<CalculatorLkCard> lkCards) {
    binding.viewCardsLayout.setVisibility(View.VISIBLE);
    binding.recyclerCards.setLayoutManager(new LinearLayoutManager(getContext()));
    RecyclerView.ItemDecoration decoration = new DrawableItemDivider(getContext(), R.drawable.item_decorator_light_gray);
    binding.recyclerCards.addItemDecoration(decoration, -1);
    // Nested scrolling is turned off so the card list does not scroll on its own inside the
    // settings content.
    binding.recyclerCards.setNestedScrollingEnabled(false);
    // The adapter gets this fragment as its ItemSelectionCallback, so card selections arrive in
    // onItemSelected.
    BaseListAdapter adapter = new CalculatorLkCardAdapter(this);
    binding.recyclerCards.setAdapter(adapter);
    // The cards are copied into the adapter's items list, the same list updateCardItem later
    // searches.
    adapter.items.clear();
    adapter.items.addAll(lkCards);
  }

  @Override
  public void showEditAutoInfo(String volume, String average) {
    Context context = getContext();
    ((Activity) context).startActivityForResult(new Intent(context, CalculatorEditAutoInfoActivity.class)
            .putExtra("volume", volume)
            .putExtra("average", average),
            20001);
  }

  @Override
  public void onItemSelected(Object _item) {
    CalculatorLkCard card = (CalculatorLkCard) _item;
    CalculatorSettingsPresenter presenter = this.presenter;
    String name = card.getName();
    boolean isEnabled = card.getEnabled();
    // Builds the repository's base parameters, adds the card's name and enabled state, and calls
    // updateLkCardEnabled on the io scheduler. The response is flatMapped through
    // BaseResponseMapper and observed on the main thread.
    CalculatorRepository api = presenter.repositories.service;
    Map<String, String> params = api.baseParams();
    params.put("name", name);
    // The boolean is sent as text; for example, an enabled card sends is_enabled = "true".
    params.put("is_enabled", Boolean.valueOf(isEnabled).toString());
    io.reactivex.Single<retrofit2.Response<com.google.gson.JsonObject>> request = api.api.updateLkCardEnabled(params);
    Objects.requireNonNull(api.sessionStore);
    io.reactivex.Single mapped = request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new BaseResponseMapper(api));
    Objects.requireNonNull(presenter.uiScheduler);
    // Progress starts through OnSubscribeProgressConsumer and hideLoading runs after success or
    // error; success goes to EmptyResponseConsumer2, and the error consumer receives the card
    // along with the error.
    mapped.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new OnSubscribeProgressConsumer(presenter))
            .doAfterTerminate(() -> presenter.hideLoading())
            .subscribe(EmptyResponseConsumer2.INSTANCE, new LkCardToggleErrorConsumer(presenter, card));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Request code 778887 bypasses the presenter. The result is passed to
    // CalculatorHelper.handleSignInResult, with a GoogleLoginCallback and an ErrorToastRunnable
    // built on this fragment, only when data is present and the fragment is visible and attached.
    if (requestCode == 778887) {
      if (intent != null) {
        FragmentActivity activity = getActivity();
        if (isVisible() && activity != null) {
          CalculatorHelper.handleSignInResult(
                  activity,
                  intent,
                  new GoogleLoginCallback(this),
                  new ErrorToastRunnable(this)
          );
        }
      }
    } else {
      CalculatorSettingsPresenter presenter = this.presenter;
      boolean handled = true;
      // Results that socialAuth recognizes become a request run on the io scheduler. Progress is
      // shown while it is subscribed, and the response or error goes to consumers built on the
      // presenter.
      if (presenter.socialAuth.isSocialRequest(requestCode)) {
        io.reactivex.Single<SocialAuthResponseEntity> request = presenter.socialAuth.handleActivityResult(requestCode, resultCode, intent);
        Objects.requireNonNull(presenter.uiScheduler);
        io.reactivex.Single<SocialAuthResponseEntity> scheduled = request.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Objects.requireNonNull(presenter.uiScheduler);
        scheduled.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowProgressConsumer(presenter))
                .doAfterTerminate(new HideProgressAction(presenter))
                .subscribe(new SettingsResponseConsumer(presenter), new SettingsErrorToastConsumer(presenter));
      } else if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
        presenter.volume = intent.getFloatExtra("volume", 0.0F);
        presenter.average = intent.getFloatExtra("average", 0.0F);
        // The values are formatted with formatWholeNumber and formatPrice, the same formatters
        // applySettings uses.
        presenter.getViewState().showAutoInfo(
                presenter.preferences.formatWholeNumber(presenter.volume),
                presenter.preferences.formatPrice(presenter.average));
      } else {
        handled = false;
      }
      // Only results that no branch handled go on to the superclass.
      if (!handled) {
        super.onActivityResult(requestCode, resultCode, intent);
      }
    }
  }

}
