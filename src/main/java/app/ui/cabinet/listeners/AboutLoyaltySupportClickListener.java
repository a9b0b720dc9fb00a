/*
 * Asks the about-loyalty screen's view model to load program info when clicked. The activity's
 * mViewModel is cast to SupportVM, so a view model of any other type fails with a
 * ClassCastException.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;

public final class AboutLoyaltySupportClickListener implements View.OnClickListener {

	public final AboutLoyaltyActivity activity;

	public AboutLoyaltySupportClickListener(AboutLoyaltyActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(AboutLoyaltyActivity this_, View it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		SupportVM mViewModel = (SupportVM) this_.mViewModel;
		// If the view model has not been set, the click does nothing instead of throwing.
		if (mViewModel != null) {
			mViewModel.getProgramInfoAsync();
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
