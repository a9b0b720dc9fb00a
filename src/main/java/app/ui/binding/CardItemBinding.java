/*
 * Abstract base for a card item layout; of the ten views it receives, it keeps only the linear
 * layout, exposed as contentLayout, and hands the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Holds the view passed as linearLayout; a subclass that passes null leaves this field null.
     */
    public final LinearLayout contentLayout;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView authTextView
            , android.widget.FrameLayout frameLayout
            , android.widget.ProgressBar itemProgress
            , android.widget.TextView itemStatus
            , android.widget.LinearLayout linearLayout
            , androidx.constraintlayout.widget.ConstraintLayout mainLayout
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView imageView2
            , android.widget.FrameLayout progressBar
            , android.widget.TextView textView6

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = linearLayout;
    }
}
