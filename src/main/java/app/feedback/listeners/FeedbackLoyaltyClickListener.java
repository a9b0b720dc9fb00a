/*
 * Toggles the loyalty choice on the feedback screen when it is clicked, but only while the rating
 * is low. onClick passes the stored activity and binding to a static helper. The helper flips the
 * activity's loyaltySelected flag and then swaps the iconD image to match the new flag value.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackLoyaltyClickListener implements View.OnClickListener {

	public final FeedbackPushActivity activity;
	public final RatingFormBinding binding;

	public FeedbackLoyaltyClickListener(FeedbackPushActivity activity, RatingFormBinding binding) {
		this.activity = activity;
		this.binding = binding;
	}

	private static final void onClick$lambda$0(FeedbackPushActivity this_, RatingFormBinding this_with) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(this_with, "$this_with");
		// A rating above 4 leaves both the flag and the icon as they are. For example, a rating of
		// 5 ignores the click, while a rating of 3 toggles the flag.
		if (this_.rating <= 4) {
			this_.loyaltySelected = !this_.loyaltySelected;
			if (this_.loyaltySelected) {
				this_with.iconD.setImageResource(R.drawable.ic_feedback_loyalty_selected);
			} else {
				this_with.iconD.setImageResource(R.drawable.ic_feedback_loyalty_normal);
			}
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, binding);
	}
}
