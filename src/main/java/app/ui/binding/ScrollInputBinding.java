/*
 * Abstract holder for a scrolling form with a number plate input. A subclass passes a footer text,
 * the input, its title, a screen title, a RelativeLayout and the NestedScrollView, and each is
 * kept as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

abstract public class ScrollInputBinding extends ViewDataBinding {
  public final AppCompatTextView footerText;

  public final TextInput numberPlateInput;

  public final AppCompatTextView numberPlateTitle;

  public final RelativeLayout relativeLayout;

  public final AppCompatTextView titleText;

  public final NestedScrollView widgetEnterCard;

  /**
   * Arguments come in a different order from the fields: footer, input, layout, scroll view, then
   * the two titles. Both titles are AppCompatTextView, so swapping them still compiles.
   */
  public ScrollInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView footerText, TextInput numberPlateInput,
      RelativeLayout relativeLayout, NestedScrollView widgetEnterCard,
      AppCompatTextView numberPlateTitle, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.numberPlateInput = numberPlateInput;
    this.numberPlateTitle = numberPlateTitle;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.widgetEnterCard = widgetEnterCard;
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
