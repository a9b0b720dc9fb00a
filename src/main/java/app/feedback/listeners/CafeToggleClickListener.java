/*
 * Toggles the "Cafe" category on the feedback form, but only while the rating is 4 or lower (0
 * included); at a rating of 5 clicks do nothing. The flag it flips on the activity is one of the
 * categories FeedbackSendClickListener requires at least one of.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class CafeToggleClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;
    public final RatingFormBinding binding;

    public CafeToggleClickListener(FeedbackPushActivity feedbackActivity, RatingFormBinding binding) {
        this.feedbackActivity = feedbackActivity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The guard matches RatingChangeListener, which makes the icons non-clickable at a rating
        // of 5.
        if (feedbackActivity.rating <= 4) {
            // Toggle "Cafe"
            feedbackActivity.cafeSelected = !feedbackActivity.cafeSelected;
            // The icon always follows the flag, so the selected and normal drawables never drift
            // from the stored state.
            if (feedbackActivity.cafeSelected) {
                binding.iconA.setImageResource(R.drawable.ic_feedback_cafe_selected);
            } else {
                binding.iconA.setImageResource(R.drawable.ic_feedback_cafe_normal);
            }
        }
    }
}
