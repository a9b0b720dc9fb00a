/*
 * Holds the container and the name text of one product detail view, which a subclass fills once
 * from the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OilProductDetailBindingBase extends ViewDataBinding {

    public final LinearLayout productLayout;

    public final AppCompatTextView productName;

    /**
     * Both views are final; a null argument means the layout had no matching view.
     */
    public OilProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout productLayout, AppCompatTextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLayout = productLayout;
        this.productName = productName;
    }
}
