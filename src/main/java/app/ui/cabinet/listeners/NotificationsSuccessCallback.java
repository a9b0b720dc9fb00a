/*
 * Shows a loaded Notifications result on the settings screen: the technical work alert switches to
 * content and the nine notification flags are passed to bindSettings.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.Notifications;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class NotificationsSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetSettingsActivity activity = this.activity;
        Notifications notifications = (Notifications) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null result fails the data check before anything on screen changes.
        Intrinsics.checkNotNullParameter(notifications, "data");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        // The arguments are positional, grouped as ads, station reviews and market reviews, each
        // in sms, email, push order. This order must match the parameter order of bindSettings, or
        // values are bound to the wrong settings.
        activity.bindSettings(notifications.smsAds, notifications.emailAds, notifications.pushAds, notifications.smsReviewStation, notifications.emailReviewStation, notifications.pushReviewStation, notifications.smsReviewMarket, notifications.emailReviewMarket, notifications.pushReviewMarket);
    }

    public NotificationsSuccessCallback(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }
}
