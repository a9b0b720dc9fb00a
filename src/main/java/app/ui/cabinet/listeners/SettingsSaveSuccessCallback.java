/*
 * Completes a settings save on screen. The alert returns to content, the layout and e-mail switch
 * are shown, the switch is set from the cached emailReceives flag, the options menu is rebuilt and
 * a success snack bar appears. The Boolean result only decides whether a new
 * CabinetSettingsCheckedListener holding the current flag is attached.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class SettingsSaveSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    public SettingsSaveSuccessCallback(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetSettingsActivity cabinetSettingsActivity = this.activity;
        Boolean isSuccess = (Boolean) obj;
        Intrinsics.checkNotNullParameter(cabinetSettingsActivity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = cabinetSettingsActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        boolean success = isSuccess.booleanValue();
        cabinetSettingsActivity.emailChanged = false;
        cabinetSettingsActivity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setVisibility(View.VISIBLE);
        // areEqual against TRUE leaves the switch unchecked when the flag is null, matching the
        // false default used for receives below.
        cabinetSettingsActivity.getBinding().emailReceivesSwitch.setChecked(Intrinsics.areEqual(cabinetSettingsActivity.emailReceives, Boolean.TRUE));
        Boolean emailReceives = cabinetSettingsActivity.emailReceives;
        boolean receives = emailReceives != null ? emailReceives.booleanValue() : false;
        // On a false result the current checked listener stays in place; on true it is cleared and
        // replaced by one that holds the current value.
        if (success) {
            cabinetSettingsActivity.getBinding().emailReceivesSwitch.setOnCheckedChangeListener(null);
            cabinetSettingsActivity.getBinding().emailReceivesSwitch.setOnCheckedChangeListener(new CabinetSettingsCheckedListener(cabinetSettingsActivity, receives));
        }
        // The menu is rebuilt after emailChanged has been cleared above.
        cabinetSettingsActivity.invalidateOptionsMenu();
        // The success message is shown whatever the Boolean result is.
        cabinetSettingsActivity.showSnackBar(cabinetSettingsActivity.getString(R.string.setting_save_succeed));
    }
}
