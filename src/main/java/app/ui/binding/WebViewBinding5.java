/*
 * Keeps the layout's single WebView as a public final field, set once by the subclass through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a screen that shows one web view.
 */
public abstract class WebViewBinding5 extends ViewDataBinding {
    public final WebView webInfo;

    public WebViewBinding5(Object bindingComponent, View root, int localFieldCount
        , WebView webInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webInfo = webInfo;
    }
}
