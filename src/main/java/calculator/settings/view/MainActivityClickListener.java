/*
 * Click handler that schedules a MainActivityTask on the activity's handler after a 350 ms delay,
 * rather than running it during the click itself.
 */
package calculator.settings.view;

import android.view.View;

import app.feedback.listeners.MainActivityTask;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mHandler.postDelayed(new MainActivityTask(activity), 350L);
    }
}
