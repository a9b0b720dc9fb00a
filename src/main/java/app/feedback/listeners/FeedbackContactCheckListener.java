/*
 * Shows or hides the optional contact section of the feedback form and pre-fills its inputs from
 * saved preferences the first time it opens. A null contact field on the activity means "not yet
 * pre-filled"; FeedbackSendClickListener resets all three to null on each send attempt, so the
 * next check fills them again.
 */
package app.feedback.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.prefs.AppPrefs;
import app.ui.binding.RatingFormBinding;
import app.util.StringUtils;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RatingFormBinding binding;
    public final FeedbackPushActivity feedbackActivity;

    public FeedbackContactCheckListener(RatingFormBinding binding, FeedbackPushActivity feedbackActivity) {
        this.binding = binding;
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.ratingsLayout.setVisibility(View.VISIBLE);
            // The scroll runnable is posted rather than run directly, so it runs after this
            // handler returns and the newly visible section has been laid out.
            feedbackActivity.getBinding().scrollContainer.post(new FeedbackScrollRunnable(feedbackActivity));
            // Check values
            final String userName = AppPrefs.instance.getPrefs().getString("USER_NAME", "");
            // Each of the three inputs is filled only when its field is still null, so text the
            // user already typed is not overwritten when the box is toggled again.
            if (feedbackActivity.contactName == null) {
                binding.inputTwo.setText(userName);
                // Cannot check null any longer
                feedbackActivity.contactName = TextUtils.isEmpty(userName) ? "" : userName;
            }
            final String userPhone = AppPrefs.instance.getCardPhone();
            if (feedbackActivity.contactPhone == null) {
                binding.inputThree.setText(userPhone);
                // Cannot check null any longer
                feedbackActivity.contactPhone = TextUtils.isEmpty(userPhone) ? "" : userPhone;
            }
            final String userEmail = AppPrefs.instance.getPrefs().getString("USER_EMAIL", "");
            if (feedbackActivity.contactEmail == null) {
                binding.inputOne.setText(userEmail);
                // Cannot check null any longer
                feedbackActivity.contactEmail = TextUtils.isEmpty(userEmail) ? "" : userEmail;
            }
        } else {
            feedbackActivity.getBinding().ratingsLayout.setVisibility(View.GONE);
            // Unchecking clears the contact fields through StringUtils.
            StringUtils.clearFields(feedbackActivity);
        }
        // Stored last, after both branches, so the flag always matches the box.
        feedbackActivity.contactChecked = isChecked;
    }
}
