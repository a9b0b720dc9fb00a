/*
 * Runs when the request to decline the survey succeeds and ignores the result value. In order, it
 * tracks a completion event, shows a short toast with the decline message, tracks a decline event
 * and finishes the activity.
 */
package app.feedback.listeners;

import android.widget.Toast;

import app.filter.SurveyCompletedEvent;
import app.main.core.analytics.SurveyDeclinedEvent;
import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyDeclineCallback implements AsyncResultObserver.SuccessCallback {

	public final JalrotraSurveyActivity activity;

	public SurveyDeclineCallback(JalrotraSurveyActivity activity) {
		this.activity = activity;
	}

	private static final void onSuccess$lambda$0(JalrotraSurveyActivity this_, Object it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		// Both events are tracked, so analytics records a declined survey as completed as well.
		// Finishing comes last, after both events and the toast have been issued.
		this_.getAnalytics().track(new SurveyCompletedEvent());
		Toast.makeText(this_, this_.getString(R.string.jalrotra_survey_decline), Toast.LENGTH_SHORT).show();
		this_.getAnalytics().track(new SurveyDeclinedEvent());
		this_.finish();
	}

	// AsyncResultObserver-Callback for success
	@Override
	public final void onSuccess(Object it) {
		onSuccess$lambda$0(activity, it);
	}
}
