/*
 * Holds a text view, a nested IndicatorBinding footer and a ViewPager of a data-bound layout; a
 * subclass passes them in and the constructor stores them after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final IndicatorBinding footer;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layout
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , IndicatorBinding footer
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The titleText field is filled from the badgeText parameter; the names differ but they
        // refer to the same view.
        this.titleText = badgeText;
        this.footer = footer;
        this.viewPager = viewPager;
    }
}
