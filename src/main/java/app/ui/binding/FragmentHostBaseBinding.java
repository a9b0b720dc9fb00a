/*
 * Base class for a binding whose layout holds a fragment container and a CoordinatorLayout. The
 * constructor sets up ViewDataBinding and keeps the coordinator as rootCoordinator.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBaseBinding extends ViewDataBinding {
  public final CoordinatorLayout rootCoordinator;

  public FragmentHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView placeholderFragment, CoordinatorLayout rootCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
  }
}
