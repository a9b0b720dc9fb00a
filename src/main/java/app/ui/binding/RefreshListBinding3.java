/*
 * Maps four tagged views of the station list layout and hands them to RecyclerSwipeBaseBinding:
 * slot 0 is the CoordinatorLayout root, 1 the swipe layout, 2 the RecyclerView and 3 the text. Its
 * rebind cycle rests on one lock-guarded dirty-flag word, set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

import ru.brarotra.rosneft.R;

/**
 * Binding for the station list: a RecyclerView in a CustomSwipeRefreshLayout and a text, in a CoordinatorLayout.
 */
public class RefreshListBinding3 extends RecyclerSwipeBaseBinding {

  public long mDirtyFlags = -1;

  public RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, found by the tags binding_1 to binding_3; the root is slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views already mapped from the layout
  private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the text first and the swipe layout last, so the argument order differs
        // from the slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2],
            (CustomSwipeRefreshLayout) bindings[1]);
    // Clears the mapping tag through the base's rootCoordinator field before the root is tagged
    // with this binding.
    rootCoordinator.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The layout declares no variables, so none is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; requestRebind then leads to executeBindings, which
        // sets it back to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  /**
   * No expressions are bound, so executing only clears the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
