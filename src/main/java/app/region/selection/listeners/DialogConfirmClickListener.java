/*
 * Click handler that starts the region screen's settingsLauncher with no input and no launch
 * options. LocationPermissionCallback pairs it with its dialog in a DismissRelayListener and sets
 * that on the dialog's right button.
 */
package app.region.selection.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final RegionSelectionActivity activity;

    public DialogConfirmClickListener(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        // Fails fast if the listener was built with a null activity, before the launcher field is
        // read.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.settingsLauncher.launch(null, null);
    }
}
