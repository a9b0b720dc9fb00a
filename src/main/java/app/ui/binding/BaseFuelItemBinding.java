/*
 * Holds the views of a layout with two image-and-text items, each in its own NestedScrollView. The
 * constructor hands its first three arguments to ViewDataBinding and keeps the six views as public
 * final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFuelItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView itemTitleText;

  public final AppCompatTextView fuelDescriptionText;

  public final AppCompatImageView image;

  public final AppCompatImageView fuelImage;

  public final NestedScrollView itemScrollView;

  public final NestedScrollView fuelScrollView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments pair up by position: description and item go to the first item's text and scroll
   * view, and fuelDescription and scrollView go to the second's, so a subclass must pass them in
   * that order.
   */
  public BaseFuelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView fuelDescription,
      AppCompatImageView image, AppCompatImageView fuelImage, NestedScrollView item,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleText = description;
    this.fuelDescriptionText = fuelDescription;
    this.image = image;
    this.fuelImage = fuelImage;
    this.itemScrollView = item;
    this.fuelScrollView = scrollView;
  }
}
