/*
 * Toggles the "Service" category on the feedback form, but only while the rating is 4 or lower; at
 * a rating of 5 clicks do nothing. FeedbackSendClickListener reads the flipped flag when it checks
 * that at least one category is chosen.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class ServiceToggleClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;
    public final RatingFormBinding binding;

    public ServiceToggleClickListener(FeedbackPushActivity feedbackActivity, RatingFormBinding binding) {
        this.feedbackActivity = feedbackActivity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (feedbackActivity.rating <= 4) {
            // Toggle "Service"
            feedbackActivity.serviceSelected = !feedbackActivity.serviceSelected;
            // The icon is chosen from the flag after it flips, so the selected and normal images
            // always show the current state.
            if (feedbackActivity.serviceSelected) {
                binding.iconG.setImageResource(R.drawable.ic_feedback_service_selected);
            } else {
                binding.iconG.setImageResource(R.drawable.ic_feedback_service_normal);
            }
        }
    }
}
