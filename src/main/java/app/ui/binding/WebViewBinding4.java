/*
 * Abstract base for a layout binding that exposes a single web view, which a subclass passes in
 * and which is fixed as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {
    public WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ,WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public final WebView webView;
}
