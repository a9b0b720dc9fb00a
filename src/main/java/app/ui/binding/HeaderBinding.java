/*
 * Base binding that keeps one title text view in a public final field. A subclass supplies it as
 * the second view argument, after label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
