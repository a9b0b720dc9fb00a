/*
 * Click listener that closes MainActivity's drawer and, 350 ms later through the activity's
 * handler, shows the country selection dialog.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class DrawerOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenClickListener(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        // 8388611 is Gravity.START
        activity.getMBind().drawer.closeDrawer(8388611);
        // Posted with a delay instead of run at once, so the dialog opens after the drawer has
        // started closing.
        activity.mHandler.postDelayed(new CountrySelectDialogRunnable(activity), 350L);
    }

}
