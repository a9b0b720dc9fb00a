/*
 * Success callback that fills CabinetSettingsActivity with the notification preferences delivered
 * by the request.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.Notifications;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetSettingsNotificationsCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    public CabinetSettingsNotificationsCallback(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final CabinetSettingsActivity activity = this.activity;
        // The cast fails unless the data is a Notifications object; null data then throws at the
        // check below.
        final Notifications data = (Notifications) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);

        technicalWorkAlert.showContent();
        // Nine flags are passed in a fixed order, ads, station reviews and market reviews, each as
        // SMS, email and push; this order has to match bindSettings' parameters.
        activity.bindSettings(data.smsAds, data.emailAds, data.pushAds, data.smsReviewStation, data.emailReviewStation, data.pushReviewStation, data.smsReviewMarket, data.emailReviewMarket, data.pushReviewMarket);
    }
}
