/*
 * Success callback for saving cabinet settings: it restores the technical-work alert, rebinds the
 * nine notification flags from the returned Notifications object and confirms the save with a
 * snack bar.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Notifications;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetSettingsSaveCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    public CabinetSettingsSaveCallback(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final CabinetSettingsActivity activity = this.activity;
        // The displayed state is taken from this response rather than from the switches, so after
        // a save the screen shows what the request returned.
        final Notifications data = (Notifications) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();

        // Same argument order as CabinetSettingsNotificationsCallback: SMS, email and push for
        // ads, then station reviews, then market reviews.
        activity.bindSettings(data.smsAds, data.emailAds, data.pushAds, data.smsReviewStation, data.emailReviewStation, data.pushReviewStation, data.smsReviewMarket, data.emailReviewMarket, data.pushReviewMarket);
        activity.showSnackBar(activity.getString(R.string.setting_save_succeed));
    }
}
