/*
 * Binding for a layout with no variables whose only parts are the root coordinator and a fragment
 * container. The public constructor maps them into two slots. The private one passes both to
 * FragmentHostBaseBinding and tags the root with the binding. A single dirty flag, read and
 * written under the instance lock, marks pending work; executeBindings clears it without touching
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.brarotra.rosneft.R;

/**
 * Binding for the cabinet section: a CoordinatorLayout hosting fragments in one container view.
 */
public class FragmentContainerBinding extends FragmentHostBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  /**
   * Non-zero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1;

  public FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root CoordinatorLayout at 0 and fragment_container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from slot 1 and the coordinator from slot 0, in the order
        // FragmentHostBaseBinding's constructor expects.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (CoordinatorLayout) bindings[0]);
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock, so a flag that invalidateAll set on another thread is seen here.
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
