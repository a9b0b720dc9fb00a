/*
 * Base class for bindings of a layout with Cancel and Ok buttons and a text input. Its constructor
 * passes the root view and local field count to ViewDataBinding, then keeps those three views in
 * final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class ButtonsInputBaseBinding extends ViewDataBinding {
  public final AppCompatButton Cancel;

  public final AppCompatButton Ok;

  public final TextInput inputText;

  public ButtonsInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton Cancel, AppCompatButton Ok, TextInput inputText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cancel = Cancel;
    this.Ok = Ok;
    this.inputText = inputText;
  }
}
