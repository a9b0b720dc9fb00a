/*
 * Click listener for the rationale snackbar's action: it keeps the activity and the request code
 * and, on click, requests fine location through askLocationPermission.
 */
package app.location.ui;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final BaseLocationActivity activity;
    public final int requestCode;

    public LocationPermissionClickListener(BaseLocationActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        activity.askLocationPermission(requestCode);
    }

}
