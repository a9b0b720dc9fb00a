/*
 * Holds the views of a swipeable list item: a SwipeLayout, a back layout holding a delete button,
 * and a front area with an image and title, subtitle and price texts. Each reference is final and
 * set once by a subclass from its mapped array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBindingBase2 extends ViewDataBinding {

    public final AppCompatImageButton deleteButton;

    public final AppCompatImageView itemImage;

    /**
     * The swipe layout is a third-party SwipeLayout; its open and close state is handled by that
     * view, not by this binding.
     */
    public final SwipeLayout swipeLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final FrameLayout backLayout;

    /**
     * Views arrive in this parameter order from the subclass, and an argument is null when the
     * layout has no matching view.
     */
    public SwipeItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton deleteButton, AppCompatImageView itemImage, SwipeLayout swipeLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, FrameLayout backLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.itemImage = itemImage;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.backLayout = backLayout;
    }
}
