/*
 * Abstract base for a card binding that holds a title, an image view, two side frames and two text
 * lines. A subclass passes in the views it looked up, and they are kept as final public fields for
 * callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CardView cardContainer,AppCompatTextView titleText,SimpleDraweeView imageView
        ,FrameLayout leftFrame,FrameLayout rightFrame,AppCompatTextView primaryText
        ,AppCompatTextView secondaryText
    ) {
        // localFieldCount tells the library how many observable fields a subclass tracks. The
        // concrete bindings in this package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.imageView = imageView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final CardView cardContainer;
    public final AppCompatTextView titleText;
    public final SimpleDraweeView imageView;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
}
