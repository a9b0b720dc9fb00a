/*
 * Hides layoutD in the feedback activity's binding each time the watched compound button changes
 * state. The button and the checked value are passed along but never read, so checking and
 * unchecking both set the view to GONE. GONE also removes the view's space from the layout.
 */
package app.feedback.listeners;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackPushCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final FeedbackPushActivity activity;

	public FeedbackPushCheckedListener(FeedbackPushActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(FeedbackPushActivity this_, CompoundButton buttonView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.getBinding().layoutD.setVisibility(View.GONE);
	}

	// CompoundButton.OnCheckedChangeListener
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		onClick$lambda$0(activity, buttonView, isChecked);
	}
}
