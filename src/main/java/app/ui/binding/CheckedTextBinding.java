/*
 * Keeps the views of a checked-text row for a concrete binding that maps and casts them. The
 * fields are final and are set once, after the superclass call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a row with a checked text and a divider. The row's LinearLayout is kept both
 * as container and as rootLayout.
 */
public abstract class CheckedTextBinding extends ViewDataBinding {
  public final AppCompatCheckedTextView checkedText;

  public final View divider;

  public final LinearLayout container;

  public final LinearLayout rootLayout;

  public CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedText, View divider, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.divider = divider;
    this.container = container;
    // Calls through rootLayout act on the very same view as container; the two never refer to
    // different objects.
    this.rootLayout = container;
  }
}
