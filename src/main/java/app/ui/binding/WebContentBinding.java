/*
 * Abstract holder that passes the binding component, the root and the local field count to
 * ViewDataBinding and keeps a title text, a WebView and an icon as final fields for subclasses to
 * fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  // views
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final android.webkit.WebView webView;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public WebContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText,
      android.webkit.WebView webView,
      androidx.appcompat.widget.AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
          this.titleText = titleText;
          this.webView = webView;
          this.iconImage = iconImage;
      }

}
