/*
 * Handles a failed survey send by passing the error to the activity's processErrorWithAction
 * together with an action. The answers map is read from the activity at the moment the error
 * arrives. That map is captured in a new SurveySendClickListener, so the action works with the
 * answers that were current at that moment.
 */
package app.feedback.listeners;

import java.util.Map;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyErrorCallback2 implements AsyncResultObserver.ErrorCallback {

	public final JalrotraSurveyActivity activity;

	public SurveyErrorCallback2(JalrotraSurveyActivity activity) {
		this.activity = activity;
	}

	private static final void onError$lambda$0(JalrotraSurveyActivity this_, AsyncError it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Map<String, Object> answers = this_.getAnswers();
		this_.processErrorWithAction(it, new SurveySendClickListener(this_, answers));
	}

	// AsyncResultObserver.ErrorCallback
	@Override
	public final void onError(AsyncError asyncError) {
		onError$lambda$0(activity, asyncError);
	}
}
