/*
 * Requests the loyalty program rules again when clicked. It casts the rules screen's mViewModel to
 * SupportVM and calls getProgramRulesAsync on it.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;

public final class RulesLoyaltyRetryClickListener implements View.OnClickListener {

	public final RulesLoyaltyActivity activity;

	public RulesLoyaltyRetryClickListener(RulesLoyaltyActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(RulesLoyaltyActivity this_, View it) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		AbsVM mViewModel = this_.mViewModel;
		// A null view model throws here instead of being skipped, and a view model of another type
		// fails the cast.
		Intrinsics.checkNotNull(mViewModel);
		((SupportVM) mViewModel).getProgramRulesAsync();
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
