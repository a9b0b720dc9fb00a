/*
 * Keeps the views of a statistics row as public final fields, set once in the constructor, so code
 * holding the binding reaches the row's texts without looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a statistics row: a type image with average, cost and count texts. The image
 * is accepted but not kept; the row's LinearLayout is kept both as rootLayout and as container.
 */
public abstract class ServiceInfoBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout container;

  public final AppCompatTextView averageCostText;

  public final AppCompatTextView costText;

  public final AppCompatTextView countText;

  /**
   * The three text parameters share one type, so a subclass that passes them out of order still
   * compiles and fills the wrong fields.
   */
  public ServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView typeImage, AppCompatTextView averageCostText,
      AppCompatTextView costText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = rootLayout;
    this.averageCostText = averageCostText;
    this.costText = costText;
    this.countText = countText;
  }
}
