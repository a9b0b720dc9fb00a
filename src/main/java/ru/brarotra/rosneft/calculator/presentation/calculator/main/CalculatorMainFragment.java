/*
 * Hosts the calculator screens in the R.id.content container and switches among them as
 * CalculatorMainPresenter sends commands through the SettingsView methods. Each show method builds
 * a new child fragment, wires any callback back to this fragment, and hands it to showFragment.
 * showFragment replaces the container's content with fade animations. When the user is not
 * authorized, a dialog is shown instead. On destroy, the expense filter held by the presenter's
 * repository is cleared.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import moxy.presenter.InjectPresenter;

import app.util.StringUtils;
import app.location.ui.BaseLocationFragment;
import calculator.settings.view.MainActivityClickListener;
import calculator.settings.view.SettingsView;
import calculator.settings.view.SettingsViewMarker;
import calculator.settings.view.SettingsViewMarkerTwo;
import app.dialog.listeners.DialogHelper;
import app.ui.binding.FrameBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.calculator.data.entities.filter.CalculatorFilter;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;

public class CalculatorMainFragment extends BaseLocationFragment implements SettingsView, SettingsViewMarker, SettingsViewMarkerTwo {

  @InjectPresenter
  public CalculatorMainPresenter presenter;

  public FrameBinding binding;

  public static final int defaultTab = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_main, container, false);
    return binding.getRoot();
  }

  @Override
  public void showSettings() {
    CalculatorSettingsFragment fragment = new CalculatorSettingsFragment();
    // With mainCallback set, the settings screen can reach this fragment's presenter after
    // settings are applied, so navigation continues here instead of finishing the activity.
    fragment.mainCallback = this;
    showFragment(fragment);
  }

  @Override
  public void showSocialAuthorization(boolean onlyNewInfo) {
    CalculatorSocialAuthorizationFragment authorizationFragment = new CalculatorSocialAuthorizationFragment();
    authorizationFragment.helper = this;
    showFragment(authorizationFragment);
  }

  @Override
  public void showExpenses() {
    CalculatorExpensesFragment calculatorExpensesFragment = new CalculatorExpensesFragment();
    showFragment(calculatorExpensesFragment);
  }

  @Override
  public void showNoAuthDialog() {
    // The cast requires the host activity to be MainActivity; a MainActivityClickListener built on
    // it is passed as the dialog's listener.
    final MainActivity activity = ((MainActivity) requireActivity());
    MainActivityClickListener listener = new MainActivityClickListener(activity);
    DialogHelper.showOkDialog(
            activity,
            getString(R.string.auth_to_use_calc_text),
            null,
            listener
    );
  }

  @Override
  public void onDestroy() {
    // The filter belongs to the presenter's repository, not to this fragment, so it is reset here
    // when the screen is destroyed; a null filter is skipped.
    CalculatorFilter filter = presenter.appStorage.filter;
    if (filter != null) {
      filter.clear();
    }
    super.onDestroy();
  }

  public final void showFragment(Fragment fragment) {
    // The child fragment manager is used, so the screens placed in R.id.content belong to this
    // fragment rather than to the activity.
    StringUtils.replaceFragment(
      getChildFragmentManager(),
      fragment,
      R.id.content,
      null,
      R.anim.fragment_fade_in,
      R.anim.fragment_fade_out,
      R.anim.fragment_fade_in_back,
      R.anim.fragment_fade_out_back,
      true
    );
  }

}
