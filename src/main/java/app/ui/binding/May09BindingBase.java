/*
 * Abstract base that holds a LinearLayout and a CoordinatorLayout root as final public fields. It
 * forwards the first three constructor arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class May09BindingBase extends ViewDataBinding {


    public final LinearLayout may09Layout;

    /**
     * Assigned in the base constructor, so a subclass can use it right after its super call.
     */
    public final CoordinatorLayout rootLayout;

    @SuppressWarnings("UnusedDeclaration")
    public May09BindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout may09Layout
        , CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.may09Layout = may09Layout;

        this.rootLayout = rootLayout;

    }
}
