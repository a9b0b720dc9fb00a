/*
 * Abstract base whose constructor takes a fragment container and forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBindingBase extends ViewDataBinding {


    @SuppressWarnings("UnusedDeclaration")
    public NavHostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
