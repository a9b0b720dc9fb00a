/*
 * View binding for a row with an edit text and a text view. It keeps the caller's views exactly as
 * given and has no rebind or dirty-flag logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView textView;

  public ItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  /**
   * Returns the same LinearLayout that was given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
