/*
 * Abstract holder for a row that shows days and mileage text views in a LinearLayout, filled once
 * by a subclass such as VehicleItemBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class MileageDaysBinding extends ViewDataBinding {
  public final AppCompatTextView days;

  public final AppCompatTextView milliage;

  public final LinearLayout rootLayout;

  /**
   * Subclasses pass the days text, the mileage text, the root layout and the image, in that order.
   */
  public MileageDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView days, AppCompatTextView milliage, LinearLayout rootLayout,
      AppCompatImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.milliage = milliage;
    this.rootLayout = rootLayout;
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
