/*
 * Opens the FAQ list screen from the about-loyalty screen when clicked. The activity is both the
 * context of the explicit Intent and the caller of startActivity. The clicked view is not used,
 * and the Intent carries no extras or flags.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;

public final class AboutLoyaltyFaqClickListener implements View.OnClickListener {

	public final AboutLoyaltyActivity activity;

	public AboutLoyaltyFaqClickListener(AboutLoyaltyActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(AboutLoyaltyActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		// This second check tests the same activity reference again, labelled as the context
		// argument.
		Intrinsics.checkNotNullParameter(this_, "context");
		this_.startActivity(new Intent(this_, FaqListActivity.class));
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
