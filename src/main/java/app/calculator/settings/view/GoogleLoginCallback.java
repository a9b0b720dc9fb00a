package app.calculator.settings.view;

import i.a.q.a.a;

import app.auth.CalculatorHelper;
import app.calculator.expense.api.SocialAuthManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class GoogleLoginCallback implements CalculatorHelper.ResultCallback {

    public final CalculatorSettingsFragment fragment;

    public GoogleLoginCallback(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String id) {
        // Unlike the other networks, linking goes through settingsRepository rather than
        // socialAuth.repository.
        CalculatorSettingsPresenter presenter = fragment.presenter;
        // id is passed on as received; no null or empty check is made here.
        i.a.l_2<SocialAuthResponseEntity> request = presenter.settingsRepository.linkAccount(id, SocialAuthManager.SocialNetwork.GP);
        // SettingsResponseConsumer applies the settings from the returned
        // SocialAuthResponseEntity.
        request.i(a.a()).j(new SettingsResponseConsumer(presenter), new GoogleLoginErrorConsumer(presenter));
    }
    
}
