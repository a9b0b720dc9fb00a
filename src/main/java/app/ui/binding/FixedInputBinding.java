/*
 * Abstract holder for a single-field input screen with a next button. It keeps the button, a
 * FixedTextInputEditText and two containers as public final fields, set once by the subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.FixedTextInputEditText;

abstract public class FixedInputBinding extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final RelativeLayout container;

  public final LinearLayout containerLayout;

  public final FixedTextInputEditText inputTextView;

  /**
   * Callers pass the button, the input, the RelativeLayout and then the LinearLayout, which is not
   * the order the fields are declared in.
   */
  public FixedInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, FixedTextInputEditText inputTextView, RelativeLayout container,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputTextView = inputTextView;
    this.container = container;
    this.containerLayout = containerLayout;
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
