/*
 * Base binding for a screen with a title text view, one TextInput, a scroll view and a container
 * layout. A subclass maps these views, and the constructor stores each in the field of the same
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class InputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInput input;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Parameter order is fixed and must match the subclass's call.
   */
  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextInput input, NestedScrollView scrollView,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.input = input;
    this.scrollView = scrollView;
    this.container = container;
  }
}
