/*
 * Click listener that makes SplashActivity show its country selection again; the clicked view is
 * not used.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashRetryClickListener(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.showCountrySelection();
    }

}
