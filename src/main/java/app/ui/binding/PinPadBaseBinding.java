/*
 * Base class for a PIN entry binding with a PinView, delete and OK buttons, a title and a
 * CoordinatorLayout root. The constructor first sets up ViewDataBinding, then stores those five
 * views in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.PinView;

public abstract class PinPadBaseBinding extends ViewDataBinding {
  public final AppCompatImageButton deleteDigitButton;

  public final AppCompatButton okButton;

  public final PinView pinView;

  public final CoordinatorLayout rootCoordinator;

  public final AppCompatTextView titleText;

  /**
   * Parameters start with ten digit buttons, digitButtons0 to digitButtons9, followed by the views
   * kept in fields. Callers must pass them in this order.
   */
  public PinPadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton digitButtons0, AppCompatButton digitButtons1,
      AppCompatButton digitButtons2, AppCompatButton digitButtons3,
      AppCompatButton digitButtons4, AppCompatButton digitButtons5,
      AppCompatButton digitButtons6, AppCompatButton digitButtons7,
      AppCompatButton digitButtons8, AppCompatButton digitButtons9,
      AppCompatImageButton deleteDigitButton, AppCompatButton okButton, PinView pinView,
      CoordinatorLayout rootCoordinator, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDigitButton = deleteDigitButton;
    this.okButton = okButton;
    this.pinView = pinView;
    this.rootCoordinator = rootCoordinator;
    this.titleText = titleText;
  }
}
