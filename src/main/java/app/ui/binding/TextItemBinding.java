/*
 * Plain view binding for a row of a LinearLayout root holding one AppCompatTextView, with no
 * data-binding state and no rebind cycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  public TextItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Returns the LinearLayout passed to the constructor, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
