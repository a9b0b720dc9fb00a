/*
 * Base class for a form binding with two AppCompatEditText fields, two EditTextWithInputFilter
 * fields and three TextInputLayout containers. The constructor hands the root and local field
 * count to ViewDataBinding, which must run first, then fills the seven final fields from its
 * arguments for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public abstract class EditFormBaseBinding extends ViewDataBinding {
  public final AppCompatEditText firstEditText;

  public final EditTextWithInputFilter firstFilteredEdit;

  public final AppCompatEditText secondEditText;

  public final EditTextWithInputFilter secondFilteredEdit;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText firstEditText, EditTextWithInputFilter firstFilteredEdit,
      AppCompatEditText secondEditText, EditTextWithInputFilter secondFilteredEdit,
      LinearLayout rootLayout, TextInputLayout thirdEditLayout, TextInputLayout firstLayout,
      TextInputLayout secondLayout, TextInputLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Edit fields are stored in parameter order: plain first, filtered first, plain second,
    // filtered second.
    this.firstEditText = firstEditText;
    this.firstFilteredEdit = firstFilteredEdit;
    this.secondEditText = secondEditText;
    this.secondFilteredEdit = secondFilteredEdit;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }
}
