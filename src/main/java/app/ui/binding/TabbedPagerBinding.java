/*
 * Holds typed references to a data-bound layout with two text views, a
 * HorizontalScrolledYMapViewPager, an image view and a TabLayout. A subclass finds the views and
 * passes them in order, and the constructor stores them in final fields after ViewDataBinding sets
 * up the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ru.brarotra.rosneft.base.ui.component.HorizontalScrolledYMapViewPager pager;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * titleText and subtitleText share a type, so only argument order decides which text view each
     * field holds.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , ru.brarotra.rosneft.base.ui.component.HorizontalScrolledYMapViewPager pager
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.cardview.widget.CardView scrim
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
    }
}
