/*
 * Holds the views of a card layout for data binding. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then keeps the card, image, points text and title
 * text as public final fields for subclasses and callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView image;

  public final AppCompatTextView pointsText;

  public final AppCompatTextView titleText;

  public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView image, AppCompatTextView pointsText,
      FrameLayout rightContainer, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.pointsText = pointsText;
    this.titleText = title;
  }
}
