/*
 * Applies freshly loaded e-mail subscription settings to the settings screen. It returns the alert
 * to content, shows the layout and switch, sets the switch from the response, and caches the flag
 * and address on the activity as emailReceives and email. It clears emailChanged and then attaches
 * a new EmailReceivesCheckedListener built from this response.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class SettingsEmailReceivesCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    public SettingsEmailReceivesCallback(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetSettingsActivity cabinetSettingsActivity = this.activity;
        EmailReceivesResponse emailReceivesResponse = (EmailReceivesResponse) obj;
        Intrinsics.checkNotNullParameter(cabinetSettingsActivity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = cabinetSettingsActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        Intrinsics.checkNotNullExpressionValue(emailReceivesResponse, "emailReceivesData");
        cabinetSettingsActivity.emailChanged = false;
        cabinetSettingsActivity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setVisibility(View.VISIBLE);
        // The listener is detached before setChecked and attached again afterwards, so setting the
        // loaded value does not reach the change listener as if the user had toggled the switch.
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setOnCheckedChangeListener(null);
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setChecked(emailReceivesResponse.getEmailReceives());
        // emailReceives is the cached flag that SettingsErrorCallback inverts on a failure and
        // SettingsSaveSuccessCallback reads, so it is set to the same value as the switch here.
        cabinetSettingsActivity.emailReceives = Boolean.valueOf(emailReceivesResponse.getEmailReceives());
        cabinetSettingsActivity.email = emailReceivesResponse.getEmail();
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setOnCheckedChangeListener(new EmailReceivesCheckedListener(emailReceivesResponse, cabinetSettingsActivity));
    }
}
