/*
 * Handles a click by switching the stored region to Region.getMoscowRegion()'s id, saving false
 * under "NEED_SHOW_SELECT_COUNTRY", closing the dialog and then forwarding the clicked view to an
 * optional listener.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.data.entity.Region;

public final class MoscowRegionSelectListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final View.OnClickListener clickListener;

    public MoscowRegionSelectListener(AlertDialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.clickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        AppPrefs.changeRegion(Region.getMoscowRegion().getRegionId());
        AppPrefs.INSTANCE.saveBoolean("NEED_SHOW_SELECT_COUNTRY", false);
        dialog.dismiss();
        // The forwarded listener runs only after both preference writes and the dismissal; a null
        // listener is skipped.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
