/*
 * Takes the loaded agreement text as a String and shows it in the activity's WebView through
 * CabinetWebViewClient.loadStyledHtml. The activity's view binding must be assigned before a
 * result arrives, because onSuccess reads its webView.
 */
package app.ui.cabinet.listeners;

import android.webkit.WebView;

import app.ui.binding.WebViewBinding4;
import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationAgreementActivity;

public final class AgreementSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetRegistrationAgreementActivity activity;

    /**
     * The untyped result is cast to String, so any other payload type throws ClassCastException,
     * and a null string fails the data check.
     */
    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetRegistrationAgreementActivity activity = this.activity;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(str, "data");
        WebViewBinding4 webViewBinding4 = activity.mBind;
        if (webViewBinding4 != null) {
            WebView webView = webViewBinding4.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "mBind.webInfo");
            CabinetWebViewClient.loadStyledHtml(activity, webView, str);
            return;
        }
        // Reached only while mBind is still null; this call throws an exception naming mBind, so
        // the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBind");
        throw null;
    }

    public AgreementSuccessCallback(CabinetRegistrationAgreementActivity cabinetRegistrationAgreementActivity) {
        this.activity = cabinetRegistrationAgreementActivity;
    }
}
