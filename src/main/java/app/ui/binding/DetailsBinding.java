/*
 * Abstract base for a detail layout. Its constructor receives 26 views from a subclass and keeps
 * 24 of them in public fields whose names differ from the parameter names; azsItemTitleLogo and
 * row1Text are the two left out. The field a view ends up in depends only on its position in the
 * argument list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public abstract class DetailsBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView addressView;
    public final AppCompatTextView distanceView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView costView;
    public final AppCompatButton actionButton;
    public final AppCompatTextView hintView;
    public final MaterialCardView cardView;
    public final FrameLayout frameLayout;
    public final LinearLayout servicesLayout;
    public final LinearLayout bottomLayout;
    public final AppCompatTextView detailView;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final FrameLayout contentFrame;
    public final FrameLayout errorFrame;
    public final NestedScrollView scrollView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView captionView;

    /**
     * Order matters: adjacent parameters of the same type, such as dateTextView and eventAddress,
     * would silently trade fields if a subclass swapped its arguments, because the compiler cannot
     * tell them apart.
     */
    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView alertImage
        , AppCompatImageView azsItemTitleLogo
        , AppCompatTextView discountTextView
        , AppCompatTextView discountValueTextView
        , AppCompatTextView dateTextView
        , AppCompatTextView eventAddress
        , AppCompatTextView eventDistanceTextView
        , AppCompatTextView eventStatusTextView
        , AppCompatTextView eventsCostTxtView
        , AppCompatButton eventsMoreDetailsBtn
        , AppCompatTextView eventsPointsTxtView
        , MaterialCardView eventsRootView
        , FrameLayout frameLayout
        , LinearLayout itemLogoLayout
        , LinearLayout linearLayout
        , AppCompatTextView mainEventDesc
        , CustomSwipeRefreshLayout newsItemRefresh
        , FrameLayout progressBar
        , AppCompatTextView row1Text
        , FrameLayout tableLayout
        , NestedScrollView textTextView
        , AppCompatTextView textView2
        , AppCompatTextView textView3
        , AppCompatTextView textView4
        , AppCompatTextView textView5
        , AppCompatTextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = alertImage;
        this.titleView = titleTextView;
        // The value view, not discountTextView, becomes priceView; discountTextView is kept as
        // labelView further down.
        this.priceView = discountValueTextView;
        this.dateView = dateTextView;
        this.addressView = eventAddress;
        this.distanceView = eventDistanceTextView;
        this.statusView = eventStatusTextView;
        this.costView = eventsCostTxtView;
        this.actionButton = eventsMoreDetailsBtn;
        this.hintView = eventsPointsTxtView;
        this.cardView = eventsRootView;
        this.frameLayout = frameLayout;
        this.servicesLayout = itemLogoLayout;
        this.bottomLayout = linearLayout;
        this.detailView = mainEventDesc;
        this.refreshLayout = newsItemRefresh;
        // The FrameLayout passed as progressBar is exposed as contentFrame, and tableLayout below
        // becomes errorFrame, so callers reach them only by these field names.
        this.contentFrame = progressBar;
        this.errorFrame = tableLayout;
        // The parameter named textTextView is a NestedScrollView and is kept as scrollView.
        this.scrollView = textTextView;
        this.labelView = discountTextView;
        // The four numbered text views map in order to subtitleView, footerView, badgeView and
        // captionView.
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.badgeView = textView4;
        this.captionView = textView5;
    }
}
