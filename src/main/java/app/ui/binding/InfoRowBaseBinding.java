/*
 * Base class for a row binding that exposes four text views (detail, subtitle, title and value)
 * plus its LinearLayout root. The constructor first sets up ViewDataBinding with the root and
 * local field count, then assigns the views from its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBaseBinding extends ViewDataBinding {
  public final AppCompatTextView detailText;

  public final LinearLayout rootLayout;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public InfoRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailText, AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatTextView valueText, LinearLayout rootLayout, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }
}
