/*
 * Abstract holder for a toolbar with ten image buttons and a sort spinner. A subclass passes the
 * views once, and the constructor keeps each button and the spinner as public final fields. No
 * variables or observable fields are bound, so setVariable() and onFieldChange() return constants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

abstract public class ToolbarSpinnerBinding extends ViewDataBinding {
  public final AppCompatImageButton buttonEigth;

  public final AppCompatImageButton buttonFifth;

  public final AppCompatImageButton buttonFirst;

  public final AppCompatImageButton buttonFourth;

  public final AppCompatImageButton buttonNinth;

  public final AppCompatImageButton buttonSeventh;

  public final AppCompatImageButton buttonSixth;

  public final AppCompatImageButton buttonTenth;

  public final AppCompatImageButton buttonThird;

  public final AppCompatImageButton buttonsecond;

  public final Spinner sortSpinner;

  /**
   * The ten buttons share one type, so the compiler cannot catch a wrong order. They are listed
   * alphabetically by name (Eigth, Fifth, First, Fourth and so on, with lowercase second last),
   * not numerically, and the LinearLayout comes before the spinner.
   */
  public ToolbarSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonEigth, AppCompatImageButton buttonFifth, AppCompatImageButton buttonFirst,
      AppCompatImageButton buttonFourth, AppCompatImageButton buttonNinth, AppCompatImageButton buttonSeventh,
      AppCompatImageButton buttonSixth, AppCompatImageButton buttonTenth, AppCompatImageButton buttonThird,
      AppCompatImageButton buttonsecond, LinearLayout toolbarLayout, Spinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEigth = buttonEigth;
    this.buttonFifth = buttonFifth;
    this.buttonFirst = buttonFirst;
    this.buttonFourth = buttonFourth;
    this.buttonNinth = buttonNinth;
    this.buttonSeventh = buttonSeventh;
    this.buttonSixth = buttonSixth;
    this.buttonTenth = buttonTenth;
    this.buttonThird = buttonThird;
    this.buttonsecond = buttonsecond;
    this.sortSpinner = sortSpinner;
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
