/*
 * Holds the question text and the reply web view that a subclass sets once; the web view's content
 * is loaded by the code that uses the binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReplyBindingBase extends ViewDataBinding {

    public final AppCompatTextView questionText;

    public final WebView replyWebView;

    public ReplyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView questionText, WebView replyWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.replyWebView = replyWebView;
    }
}
