/*
 * Abstract holder for a calendar form. A subclass passes the views it found, and the constructor
 * keeps the calendar, three TextInput fields and the submit button as public final references.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

abstract public class CalendarInputBinding extends ViewDataBinding {
  public final MaterialCalendarView calendar;

  public final TextInput inputFirst;

  public final TextInput inputSecond;

  public final TextInput inputThird;

  public final AppCompatButton submitButton;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   * Swapping two TextInput arguments still compiles but binds the wrong fields.
   */
  public CalendarInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInput inputFirst, AppCompatButton submitButton, MaterialCalendarView calendar,
      TextInput inputSecond, TextInput inputThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.submitButton = submitButton;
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
