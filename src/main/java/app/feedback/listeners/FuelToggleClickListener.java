/*
 * Toggles the "Fuel" category on the feedback form, but only while the rating is 4 or lower; at a
 * rating of 5 clicks do nothing. FeedbackSendClickListener reads the flipped flag when it checks
 * that at least one category is chosen.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FuelToggleClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;
    public final RatingFormBinding binding;

    public FuelToggleClickListener(FeedbackPushActivity feedbackActivity, RatingFormBinding binding) {
        this.feedbackActivity = feedbackActivity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (feedbackActivity.rating <= 4) {
            // Toggle "Fuel"
            feedbackActivity.fuelSelected = !feedbackActivity.fuelSelected;
            // The icon always follows the new flag value, so the selected and normal images stay
            // in step with the stored state.
            if (feedbackActivity.fuelSelected) {
                binding.iconC.setImageResource(R.drawable.ic_feedback_fuel_selected);
            } else {
                binding.iconC.setImageResource(R.drawable.ic_feedback_fuel_normal);
            }
        }
    }
}
