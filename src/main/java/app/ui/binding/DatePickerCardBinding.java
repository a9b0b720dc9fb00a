/*
 * Abstract data-binding base that exposes the card container, confirm button and date picker of a
 * date-picking layout as final fields. A subclass supplies the views through the constructor after
 * the base ViewDataBinding is set up with the root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DatePickerCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * The fields are assigned here, so a subclass constructor can use them right after its super
   * call.
   */
  public DatePickerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, DatePicker datePicker, View dragHandle,
      MaterialCardView cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.cardContainer = cardContainer;
  }
}
