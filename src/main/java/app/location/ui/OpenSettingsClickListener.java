/*
 * Click listener for the settings snackbar's action: on click it calls openSettings on the kept
 * activity with the kept request code.
 */
package app.location.ui;

import android.view.View;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final BaseLocationActivity activity;
    public final int requestCode;

    public OpenSettingsClickListener(BaseLocationActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings(requestCode);
    }

}
