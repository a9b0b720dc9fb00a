/*
 * Abstract data-binding base for a layout hosting a fragment container. It exposes no view fields
 * and only forwards the binding state to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activityContentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
