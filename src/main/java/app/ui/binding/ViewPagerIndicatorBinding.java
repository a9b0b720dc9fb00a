/*
 * Holds a pager screen's views as public final fields: a text, the IndicatorBinding of the
 * included indicator layout and the ViewPager. Subclasses map their layout and pass these in once
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract base for a pager screen with a dismiss text and an included page indicator.
 */
public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final IndicatorBinding indicator;

    public final ViewPager pager;

    public ViewPagerIndicatorBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , IndicatorBinding indicator
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.indicator = indicator;
        this.pager = pager;
    }
}
