/*
 * View binding over a LinearLayout root that exposes an image view and a text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * rootView becomes rootLayout, which is also the value getRoot returns.
     */
    public CardItemBinding2(LinearLayout rootView, CardView card, ImageView imageView, AppCompatTextView textView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
