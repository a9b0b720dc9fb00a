package app.feedback.listeners;

import android.view.View;

/**
 * Do nothing on click listener.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
        // Do nothing
    }
}
