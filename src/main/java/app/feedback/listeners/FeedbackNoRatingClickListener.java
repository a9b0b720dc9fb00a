/*
 * Answers "no" to the store-rating dialog by sending the feedback with false, where
 * MarketOpenClickListener sends it with true.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackNoRatingClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;

    public FeedbackNoRatingClickListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(View v) {
        feedbackActivity.sendFeedback(false);
    }
}
