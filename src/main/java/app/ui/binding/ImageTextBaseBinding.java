/*
 * Base class pairing an image view with a title text view. The constructor takes title before
 * image, and DEFAULT_ID is a public zero constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  
  public final AppCompatImageView image;
  
  public final AppCompatTextView title;
  
  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
  }
}
