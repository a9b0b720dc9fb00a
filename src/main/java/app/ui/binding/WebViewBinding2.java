/*
 * Abstract base that holds a title text view, a progress bar and a WebView, passed in by a
 * subclass. WebViewScreenBinding fills title from its R.id.continueButton slot, progressBar from
 * the progress bar slot and webView from the R.id.textWebView slot.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final AppCompatTextView title;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBinding2(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView title, final ProgressBar progressBar, final WebView webView) {

        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
