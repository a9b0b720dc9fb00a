/*
 * Abstract holder for a row with an icon, a label and a value text inside a RelativeLayout. A
 * subclass constructor fills it once, and it binds no variables or observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTextRowBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView label;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView valueText;

  /**
   * The label comes first and the icon third here, although the fields list the icon first, so
   * subclasses must follow the parameter order.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, RelativeLayout relativeLayout, AppCompatImageView icon,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.relativeLayout = relativeLayout;
    this.valueText = valueText;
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
