/*
 * Shows a thank-you dialog once the feedback request succeeds and ignores the result object. The
 * activity's contactChecked flag picks the variant. When the flag is set, the dialog adds a
 * message that specialists will get in touch, and its OK action is a FeedbackExitClickListener.
 * Otherwise the message is null and the action is a FeedbackCloseClickListener.
 */
package app.feedback.listeners;

import app.dialog.listeners.DialogHelper;
import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackPushThanksCallback implements AsyncResultObserver.SuccessCallback {

	public final FeedbackPushActivity activity;

	public FeedbackPushThanksCallback(FeedbackPushActivity activity) {
		this.activity = activity;
	}

	// AsyncResultObserver-Callback for success
	@Override
	public final void onSuccess(Object it) {
		FeedbackPushActivity this_ = activity;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		// The flag is read when the success arrives, not when the request was sent.
		if (this_.contactChecked) {
			DialogHelper.showOkDialog(
					this_,
					this_.getString(R.string.send_feedback_thanks_for_the_answers),
					this_.getString(R.string.send_feedback_our_specialists_will_contact),
					new FeedbackExitClickListener(this_)
			);
		} else {
			DialogHelper.showOkDialog(
					this_,
					this_.getString(R.string.send_feedback_thanks_for_the_answers),
					null,
					new FeedbackCloseClickListener(this_)
			);
		}
	}
}
