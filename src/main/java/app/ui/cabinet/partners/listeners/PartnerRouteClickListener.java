/*
 * Click handler that opens a route from the device's last saved location to the current partner's
 * point. It reads activity.partnerWithPoint, which the details load callback sets, so it relies on
 * that load having finished.
 */
package app.ui.cabinet.partners.listeners;

import android.location.Location;
import android.view.View;

import app.util.StringUtils;

import app.common.AppUtils;
import app.prefs.AppPrefs;

import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity;

public final class PartnerRouteClickListener implements View.OnClickListener {
    public final PartnerItemActivity activity;

    @Override
    public final void onClick(View view) {
        PartnerItemActivity activity = this.activity;
        // Route from the last known location to the partner's point
        Location location = AppPrefs.getLastLocation();
        PartnerWithPoint mPartnerWithPoint = activity.partnerWithPoint;
        // Latitude and longitude arrive as boxed numbers. They are unboxed before
        // AppUtils.createLocation builds the destination Location.
        double doubleValue = mPartnerWithPoint.getLatitude().doubleValue();
        PartnerWithPoint mPartnerWithPoint2 = activity.partnerWithPoint;
        // StringUtils.openRoute receives the activity as context, the saved start location and the
        // built destination.
        StringUtils.openRoute(activity, location, AppUtils.createLocation(doubleValue, mPartnerWithPoint2.getLongitude().doubleValue()));
    }

    public PartnerRouteClickListener(PartnerItemActivity partnerItemActivity) {
        this.activity = partnerItemActivity;
    }
}
