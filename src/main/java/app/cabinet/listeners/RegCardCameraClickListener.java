/*
 * Click handler for the card-entry action button. It either submits the typed card number, asks
 * for camera permission, or opens the card scanner.
 */
package app.cabinet.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardCameraClickListener implements View.OnClickListener {
    public final RegCardFragment fragment;

    public RegCardCameraClickListener(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    @Override
    public final void onClick(View view) {
        // A complete valid card number is submitted; otherwise the camera scanner is opened
        if (fragment.mBind.input.getCleanTextLength() >= 16 && fragment.mBind.input.validate()) {
            // Reached only with at least 16 clean characters that pass validate. For example, 15
            // characters skip validate entirely because && short-circuits, so control falls
            // through to the camera checks.
            fragment.checkCard();
        } else if (ContextCompat.checkSelfPermission(fragment.progressHost, "android.permission.CAMERA") != 0) {
            // checkSelfPermission returns 0 only when the permission is granted, so this branch
            // requests it with code 27815 and does not start the scanner.
            fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 27815);
        } else {
            fragment.startCardScanner();
        }
    }
}
