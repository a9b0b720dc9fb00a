/*
 * Abstract holder for eight views of a list item layout. The constructor passes the binding
 * component, the root and the local field count to ViewDataBinding, then stores each view in a
 * final field. Subclasses supply the views, so the order of the constructor arguments decides
 * which view lands in which field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.FrameLayout frameRoot;

  public final android.widget.LinearLayout topLayout;

  public final android.widget.LinearLayout bottomLayout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView valueText;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final androidx.appcompat.widget.AppCompatTextView priceText;

  public ListItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout frameRoot,
      android.widget.LinearLayout topLayout,
      android.widget.LinearLayout bottomLayout,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView valueText,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatTextView priceText) {
    // Must come first in a Java constructor; the fields below are each assigned once, stored
    // exactly as given (null included), and never changed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
          this.frameRoot = frameRoot;
          this.topLayout = topLayout;
          this.bottomLayout = bottomLayout;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.valueText = valueText;
          this.iconImage = iconImage;
          this.priceText = priceText;
      }

}
