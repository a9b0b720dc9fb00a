/*
 * Passes a failure from loading the loyalty rules to the activity's processErrorWithAction, with a
 * new RulesLoyaltyRetryClickListener as the action. That listener calls getProgramRulesAsync on
 * the activity's view model, so the action sends a fresh rules request.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity;

public final class RulesLoyaltyErrorCallback implements AsyncResultObserver.ErrorCallback {

	public final RulesLoyaltyActivity activity;

	public RulesLoyaltyErrorCallback(RulesLoyaltyActivity activity) {
		this.activity = activity;
	}

	private static final void onError$lambda$0(RulesLoyaltyActivity this_, AsyncError it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.processErrorWithAction(it, new RulesLoyaltyRetryClickListener(this_));
	}

	// AsyncResultObserver.ErrorCallback
	@Override
	public final void onError(AsyncError asyncError) {
		onError$lambda$0(activity, asyncError);
	}
}
