/*
 * Abstract holder for a card with a favourite button and a WebView inside a MaterialCardView,
 * filled once by a subclass constructor. It binds no variables or observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

abstract public class WebCardBinding extends ViewDataBinding {
  public final AppCompatButton btnFavorite;

  public final MaterialCardView reportHead;

  public final WebView webView;

  /**
   * The card is third in the argument list, after the button and a plain View, and before the
   * WebView.
   */
  public WebCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFavorite, View paymentMethod, MaterialCardView reportHead,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.reportHead = reportHead;
    this.webView = webView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
