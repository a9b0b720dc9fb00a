/*
 * Opens the phone dialer with the hotline number for the selected country, keeping only the digits
 * of the string resource and adding a leading "+" when the first digit is 7 or 3.
 */
package app.points.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;

public final class HotlineDialClickListener implements View.OnClickListener {

    public final StationItemActivity activity;

    @Override
    public final void onClick(View view) {
        // The chosen resource must contain at least one digit, because charAt(0) is read from the
        // digits-only result.
        String number = activity.getString(AppPrefs.isBelorussiaSelected() ? R.string.hot_line_number_by : R.string.hot_line_number)
                .replaceAll("\\D", "");
        // Numbers starting with a country code get a leading "+"
        String phone = number.charAt(0) == '7' || number.charAt(0) == '3' ? "+" + number : number;
        // A dial intent only fills in the number in the dialer, and the user still has to place
        // the call.
        activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
    }

    public HotlineDialClickListener(StationItemActivity activity) {
        this.activity = activity;
    }
}
