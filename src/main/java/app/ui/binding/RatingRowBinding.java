/*
 * Holds a LinearLayout row with a title text and a rating bar for view binding; getRoot() returns
 * the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

public final class RatingRowBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final RatingBar ratingBar;

  public final AppCompatTextView titleText;

  /**
   * The title comes before the rating bar in the arguments.
   */
  public RatingRowBinding(LinearLayout rootView, AppCompatTextView ratingTitle,
      RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.titleText = ratingTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
