/*
 * Base that subclasses call with the views they mapped from a coordinator layout. It forwards
 * component, root and field count to ViewDataBinding, then stores the coordinator once in a final
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract base for a CoordinatorLayout that hosts a FragmentContainerView. Only the coordinator
 * is kept, as container.
 */
public abstract class FragmentHostBinding2 extends ViewDataBinding {
  public final CoordinatorLayout container;

  public FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CoordinatorLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
