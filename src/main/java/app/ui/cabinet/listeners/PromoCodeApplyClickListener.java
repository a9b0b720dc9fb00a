/*
 * Submits the promo code typed on the screen. The text is read from inputTextView and stored in
 * the activity's promoCode. An empty code is rejected; any other code goes to
 * PromoCodeVM.applyPromoCodeAsync.
 */
package app.ui.cabinet.listeners;

import android.text.TextUtils;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.PromoCodeVM;

public final class PromoCodeApplyClickListener implements View.OnClickListener {

	public final PromoCodeEnterActivity activity;

	public PromoCodeApplyClickListener(PromoCodeEnterActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(PromoCodeEnterActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		String text = String.valueOf(this_.getBinding().inputTextView.getText());
		this_.promoCode = text;
		// An empty code sends no request. Instead, a snackbar explains the problem and focus
		// returns to the input field.
		if (TextUtils.isEmpty(text)) {
			this_.showSnackBar(this_.getString(R.string.error_empty_promo_code));
			this_.getBinding().inputTextView.requestFocus();
		} else {
			AbsVM mViewModel = this_.mViewModel;
			// mViewModel must be set and must be a PromoCodeVM; otherwise the check or the cast
			// throws.
			Intrinsics.checkNotNull(mViewModel);
			((PromoCodeVM) mViewModel).applyPromoCodeAsync(this_.promoCode);
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
