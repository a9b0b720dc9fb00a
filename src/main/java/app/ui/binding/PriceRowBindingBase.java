/*
 * Holds a price row's inner layout and its enclosing horizontal scroll view, both set once by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PriceRowBindingBase extends ViewDataBinding {

    public final LinearLayout priceRowLayout;

    public final HorizontalScrollView priceScroll;

    /**
     * The subclass passes the root scroll view as priceScroll, so that field can be the binding's
     * root.
     */
    public PriceRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout priceRowLayout, HorizontalScrollView priceScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceRowLayout = priceRowLayout;
        this.priceScroll = priceScroll;
    }
}
