/*
 * Base binding for a form with three TextInput fields, a submit button and options, input and
 * footer layouts. A subclass passes the inflated views to the constructor, which keeps them in
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextInput firstInput;

  @NonNull
  public final TextInput secondInput;

  @NonNull
  public final TextInput thirdInput;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Argument order must match the subclass's call exactly. Three TextInput parameters share a
   * type, so swapping two compiles but binds the wrong view.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, LinearLayout optionsLayout, RelativeLayout inputLayout,
      TextInput firstInput, TextInput secondInput, TextInput thirdInput, LinearLayout footerLayout,
      AppCompatTextView fieldLabelFirst, AppCompatTextView fieldLabelSecond,
      AppCompatTextView fieldLabelThird, AppCompatTextView fieldTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.optionsLayout = optionsLayout;
    this.inputLayout = inputLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.footerLayout = footerLayout;
  }
}
