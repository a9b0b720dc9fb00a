/*
 * Base class for a binding with a RecyclerView, a CustomSwipeRefreshLayout, a title text view and
 * a CoordinatorLayout root. The constructor sets up ViewDataBinding before storing the four views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public abstract class RecyclerSwipeBaseBinding extends ViewDataBinding {
  public final CoordinatorLayout rootCoordinator;

  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView titleText;

  /**
   * The parameter order differs from the field order: titleText comes first, then the coordinator,
   * the recycler view and the swipe layout.
   */
  public RecyclerSwipeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CoordinatorLayout rootCoordinator, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
  }
}
