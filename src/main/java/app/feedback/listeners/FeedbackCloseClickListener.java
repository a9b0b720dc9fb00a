/*
 * Closes the feedback screen on click by finishing the activity it was built with; it keeps no
 * state of its own and takes no other action.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackCloseClickListener implements View.OnClickListener {

    public final FeedbackPushActivity feedbackActivity;

    public FeedbackCloseClickListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(final View v) {
        feedbackActivity.finish();
    }
}
