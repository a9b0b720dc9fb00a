/*
 * Click listener that toggles the other choice on FeedbackPushActivity and switches iconE between
 * its selected and normal images. It reads and writes the activity's rating and otherSelected
 * fields directly.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackOtherToggleListener implements View.OnClickListener {
    public final FeedbackPushActivity activity;
    public final RatingFormBinding binding;

    public FeedbackOtherToggleListener(final FeedbackPushActivity feedbackPushActivity, final RatingFormBinding ratingFormBinding) {
        this.activity = feedbackPushActivity;
        this.binding = ratingFormBinding;
    }

    @Override
    public final void onClick(final View view) {
        final FeedbackPushActivity activity = this.activity;
        final RatingFormBinding binding = this.binding;
        // Only ratings of 4 or less accept the toggle; any higher rating leaves both the flag and
        // the icon as they are. Example: at rating 2, with otherSelected false, a click sets it
        // true and shows the selected icon, and a second click brings back the normal one.
        if (activity.rating <= 4) {
            // Toggles the flag and uses its new value.
            if (activity.otherSelected ^= true) {
                binding.iconE.setImageResource(R.drawable.ic_feedback_other_selected);
            } else {
                binding.iconE.setImageResource(R.drawable.ic_feedback_other_normal);
            }
        }
    }

}
