/*
 * Closes the feedback screen on click by finishing the activity it holds; it behaves the same as
 * FeedbackCloseClickListener.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackExitClickListener implements View.OnClickListener {

    public final FeedbackPushActivity feedbackActivity;

    public FeedbackExitClickListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(final View v) {
        // Close the activity
        feedbackActivity.finish();
    }
}
