/*
 * Abstract base that holds a title text view and a RatingBar, both passed in by a subclass such as
 * RatingItemBinding after it maps its views. It adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final RatingBar rating;

    public RatingBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView title, final RatingBar rating) {

        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.rating = rating;
    }
}
