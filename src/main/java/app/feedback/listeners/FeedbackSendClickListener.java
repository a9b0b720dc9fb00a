/*
 * Validates the whole feedback form and then either sends it or first offers to rate the app in
 * the store. The checks run in a fixed order: rating, categories, comment text, contact inputs. A
 * missing category or missing "Other" comment stops at once with a snackbar. A missing rating or
 * bad contact data only clears the valid flag, so every later check still runs and shows its own
 * error. Contact details are set on the activity only when both checkboxes pass.
 */
package app.feedback.listeners;

import android.text.TextUtils;
import android.view.View;

import app.dialog.listeners.DialogHelper;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackSendClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;

    public FeedbackSendClickListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(View v) {
        // A missing rating does not return early; it marks the form invalid so the contact checks
        // below can still show their errors.
        boolean valid = true;
        // Reset on every attempt so stale contact data is never sent; they are set again further
        // down only when the contact section passes.
        feedbackActivity.contactName = null;
        feedbackActivity.contactPhone = null;
        feedbackActivity.contactEmail = null;
        // Check rating and categories
        if (feedbackActivity.rating == 0) {
            feedbackActivity.getBinding().layoutE.setVisibility(View.VISIBLE);
            feedbackActivity.getBinding().scrollContainer.smoothScrollTo(0, 0);
            valid = false;
        }
        // Ratings 1 to 4 need at least one category; a rating of 5 skips this check, since the
        // category icons cannot be used at that rating.
        if (feedbackActivity.rating >= 1 && feedbackActivity.rating <= 4 &&
                !(feedbackActivity.serviceSelected || feedbackActivity.stationSelected || feedbackActivity.fuelSelected ||
                        feedbackActivity.productsSelected || feedbackActivity.cafeSelected || feedbackActivity.loyaltySelected ||
                        feedbackActivity.cleanSelected || feedbackActivity.otherSelected)) {
            // Please, select at least one category
            feedbackActivity.showSnackBar(feedbackActivity.getString(R.string.send_feedback_please_select_category));
            return;
        }
        // Validate text
        feedbackActivity.channel = String.valueOf(feedbackActivity.getBinding().commentInput.getText());
        // Manual trim of characters up to ' '. Example: "  hi " has start 0 and end 4; start moves
        // to 2 ('h'), then end moves from 4 to 3 ('i'), giving subSequence(2, 4) = "hi". An
        // all-blank string pushes start past end and yields "".
        if (!TextUtils.isEmpty(feedbackActivity.channel)) {
            // Trim the string: drop leading and trailing characters up to ' '
            final String text = feedbackActivity.channel;
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                final boolean isBlank = text.charAt(startFound ? end : start) <= ' ';
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            feedbackActivity.channel = text.subSequence(start, end + 1).toString();
        }
        // An empty or all-blank comment becomes null, so later code only needs a single check.
        if (TextUtils.isEmpty(feedbackActivity.channel)) {
            feedbackActivity.channel = null;
        }
        if (feedbackActivity.otherSelected && TextUtils.isEmpty(feedbackActivity.channel)) {
            // Please, enter a comment for "Other" category
            feedbackActivity.showSnackBar(feedbackActivity.getString(R.string.send_feedback_please_enter_comment));
            return;
        }
        // Contact inputs
        if (feedbackActivity.getBinding().checkBoxA.isChecked() && feedbackActivity.rating < 5) {
            // Single & instead of && makes all three validate() calls run even after one fails.
            valid &= feedbackActivity.getBinding().inputTwo.validate() &
                    feedbackActivity.getBinding().inputThree.validate() &
                    feedbackActivity.getBinding().inputOne.validate();
            // checkBoxB must be ticked as well; otherwise layoutD is shown and the form stays
            // invalid.
            if (!feedbackActivity.getBinding().checkBoxB.isChecked()) {
                feedbackActivity.getBinding().layoutD.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                feedbackActivity.contactName = feedbackActivity.getBinding().inputTwo.getText();
                feedbackActivity.contactPhone = feedbackActivity.getBinding().inputThree.getText();
                feedbackActivity.contactEmail = feedbackActivity.getBinding().inputOne.getText();
            }
        }
        if (valid) {
            // A threshold of -1 skips the store prompt and sends directly. Otherwise a rating
            // below the threshold is sent at once; a rating at or above it opens the rate-in-store
            // dialog, whose two buttons both send the feedback, with true or with false.
            if (feedbackActivity.storeReviewThreshold == null || feedbackActivity.storeReviewThreshold != -1) {
                if (feedbackActivity.rating < feedbackActivity.storeReviewThreshold) {
                    // Send to the server
                    feedbackActivity.sendFeedback(null);
                } else {
                    // Rate in the store
                    DialogHelper.showCustomButtonsDialog(feedbackActivity, feedbackActivity.getString(R.string.send_feedback_rate_our_app_in_store),
                            null, false,
                            new MarketOpenClickListener(feedbackActivity),
                            new FeedbackNoRatingClickListener(feedbackActivity),
                            feedbackActivity.getString(R.string.send_feedback_rate_cancel),
                            feedbackActivity.getString(R.string.send_feedback_rate_app));
                }
                return;
            }
            // Send to the server
            feedbackActivity.sendFeedback(null);
        }
    }
}
