/*
 * Receives an AsyncError through the success channel and shows it on the technical-work alert. It
 * stores a CardManagementRenneLioRunnable as the alert's pendingRunnable, hides the loader, and
 * passes the alert and the error to LayoutUtils.showError.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class CardManagementSuccessCallback implements AsyncResultObserver.SuccessCallback {

	public final CardManagementActivity activity;

	public CardManagementSuccessCallback(CardManagementActivity activity) {
		this.activity = activity;
	}

	private static final void onSuccess$lambda$0(CardManagementActivity this_, AsyncError data) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(data, "data");
		TechnicalWorkAlert alert = this_.technicalWorkAlert;
		// If the alert is null, this check throws before the loader is hidden.
		Intrinsics.checkNotNull(alert);
		alert.pendingRunnable = new CardManagementRenneLioRunnable(this_);
		this_.hideLoader();
		LayoutUtils.showError(this_.technicalWorkAlert, data);
	}

	// AsyncResultObserver-Callback for success
	@Override
	public final void onSuccess(Object it) {
		// Any result that is not an AsyncError fails this cast with a ClassCastException. A null
		// result fails the data check instead.
		onSuccess$lambda$0(activity, (AsyncError) it);
	}
}
