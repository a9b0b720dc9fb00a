/*
 * Shows the loaded loyalty rules text in the rules screen's WebView. The result is cast to String
 * and handed, together with the webInfo view, to CabinetWebViewClient.loadStyledHtml.
 */
package app.ui.cabinet.listeners;

import android.webkit.WebView;

import app.ui.binding.WebViewBinding5;
import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity;

public final class RulesLoyaltySuccessCallback implements AsyncResultObserver.SuccessCallback {

	public final RulesLoyaltyActivity activity;

	public RulesLoyaltySuccessCallback(RulesLoyaltyActivity activity) {
		this.activity = activity;
	}

	private static final void onSuccess$lambda$0(RulesLoyaltyActivity this_, String data) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(data, "data");
		WebViewBinding5 binding = this_.binding;
		// If binding is not set yet, an UninitializedPropertyAccessException naming mBind is
		// thrown, so the rules must not arrive before the binding exists.
		if (binding != null) {
			WebView webInfo = binding.webInfo;
			Intrinsics.checkNotNullExpressionValue(webInfo, "mBind.webInfo");
			CabinetWebViewClient.loadStyledHtml(this_, webInfo, data);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mBind");
		}
	}

	// AsyncResultObserver.SuccessCallback
	@Override
	public final void onSuccess(Object data) {
		// A result that is not a String fails this cast with a ClassCastException. A null result
		// fails the data check instead.
		onSuccess$lambda$0(activity, (String) data);
	}
}
