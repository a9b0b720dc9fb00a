/*
 * Closes the survey activity by calling finish on it when clicked. The clicked view is ignored, so
 * any view this listener is attached to acts as a close button.
 */
package app.feedback.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyCloseClickListener implements View.OnClickListener {

	public final JalrotraSurveyActivity activity;

	public SurveyCloseClickListener(JalrotraSurveyActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(JalrotraSurveyActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.finish();
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
