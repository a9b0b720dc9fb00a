/*
 * Receives the loaded loyalty text as a String on success, makes the content layout visible and
 * hands the text to CabinetWebViewClient, which renders it with the app's styling into the
 * screen's info WebView.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import android.webkit.WebView;

import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;

public final class AboutLoyaltyLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final AboutLoyaltyActivity activity;

    public AboutLoyaltyLoadCallback(AboutLoyaltyActivity aboutLoyaltyActivity) {
        this.activity = aboutLoyaltyActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        AboutLoyaltyActivity aboutLoyaltyActivity = this.activity;
        // The observer delivers an untyped Object, so a result that is not a String fails here
        // with ClassCastException before any view changes.
        String data = (String) obj;
        Intrinsics.checkNotNullParameter(aboutLoyaltyActivity, "this$0");
        // A null result throws at this check, so the content layout stays hidden and nothing is
        // loaded.
        Intrinsics.checkNotNullParameter(data, "data");
        // The progress view is made visible before the styled HTML starts
        // loading into webInfo.
        aboutLoyaltyActivity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        WebView webView = aboutLoyaltyActivity.getBinding().infoWebView;
        Intrinsics.checkNotNullExpressionValue(webView, "mBind.webInfo");
        CabinetWebViewClient.loadStyledHtml(aboutLoyaltyActivity, webView, data);
    }
}
