/*
 * Holds the info screen's FAQ and rules buttons, the content layout and the WebView as public
 * final fields. Each is set once in the constructor from the views InfoBinding casts out of its
 * bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBindingBase extends ViewDataBinding {
    public final AppCompatButton faqButton;

    public final AppCompatButton rulesButton;

    public final LinearLayout contentLayout;

    public final WebView infoWebView;

    public InfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton faqButton
        , AppCompatButton rulesButton
        , LinearLayout contentLayout
        , AppCompatTextView errorText
        , WebView infoWebView
    ) {
        // InfoBinding passes 0 local fields, because nothing on this screen is observed.
        super(bindingComponent, root, localFieldCount);
        this.faqButton = faqButton;
        this.rulesButton = rulesButton;
        this.contentLayout = contentLayout;
        this.infoWebView = infoWebView;
    }

}
