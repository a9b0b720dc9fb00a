/*
 * When a card-management request fails, makes the technical-work alert show its content. It then
 * hands the error to processErrorWithAction with a new CardManagementClickListener as the action.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class CardManagementErrorCallback implements AsyncResultObserver.ErrorCallback {

	public final CardManagementActivity activity;

	public CardManagementErrorCallback(CardManagementActivity activity) {
		this.activity = activity;
	}

	private static final void onError$lambda$0(CardManagementActivity this_, AsyncError it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		TechnicalWorkAlert alert = this_.technicalWorkAlert;
		// technicalWorkAlert must be set before any error arrives. If it is null, this check
		// throws and processErrorWithAction is never reached.
		Intrinsics.checkNotNull(alert);
		alert.showContent();
		this_.processErrorWithAction(it, new CardManagementClickListener(this_));
	}

	// AsyncResultObserver.ErrorCallback
	@Override
	public final void onError(AsyncError asyncError) {
		onError$lambda$0(activity, asyncError);
	}
}
