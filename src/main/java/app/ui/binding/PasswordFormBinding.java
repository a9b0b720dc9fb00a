/*
 * Abstract holder for a password form. A subclass passes eight TextInput fields, a change button,
 * a restrictions container and a scroll view, and the constructor keeps each one as a public final
 * field. No variables or observed fields are bound, so the data binding hooks return fixed values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

abstract public class PasswordFormBinding extends ViewDataBinding {
  public final AppCompatButton btnChange;

  public final RelativeLayout containerPassRestrictions;

  public final NestedScrollView enterCardScrollView;

  public final TextInput text1;

  public final TextInput text2;

  public final TextInput text3;

  public final TextInput text4;

  public final TextInput text5;

  public final TextInput text6;

  public final TextInput text7;

  public final TextInput text8;

  /**
   * The order mixes the inputs with the button, the container and the scroll view. Since the
   * compiler cannot tell the TextInput arguments apart, text1 to text8 must stay in this numeric
   * order.
   */
  public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInput text1, TextInput text2, AppCompatButton btnChange, TextInput text3,
      RelativeLayout containerPassRestrictions, TextInput text4, TextInput text5, TextInput text6,
      NestedScrollView enterCardScrollView, TextInput text7, TextInput text8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.btnChange = btnChange;
    this.text3 = text3;
    this.containerPassRestrictions = containerPassRestrictions;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.enterCardScrollView = enterCardScrollView;
    this.text7 = text7;
    this.text8 = text8;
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
