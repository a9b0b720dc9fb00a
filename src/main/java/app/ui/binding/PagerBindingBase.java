/*
 * Holds a custom swipe refresh layout, a vertical view pager and an action bar binding, set once
 * by a subclass from its inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;
import ru.brarotra.rosneft.base.ui.component.VerticalViewPager;

public abstract class PagerBindingBase extends ViewDataBinding {

    public final CustomSwipeRefreshLayout swipeRefresh;

    public final VerticalViewPager pager;

    public final AbstractActionBarBinding toolbar;

    /**
     * The toolbar here is a binding object, not a view, so a subclass that fills it should also
     * register it as a contained binding.
     */
    public PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomSwipeRefreshLayout swipeRefresh, VerticalViewPager pager, AbstractActionBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
