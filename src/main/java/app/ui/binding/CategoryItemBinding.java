/*
 * Binds a checked-text category row. The public constructor maps the layout's views into an array,
 * and the private one casts each slot and hands it to the superclass. It then clears the root's
 * tag, stores the binding on the root and schedules a first rebind. No variables are bound, so the
 * dirty flag is the only state, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CategoryItemBinding extends CheckedTextBinding {
  /**
   * Gives the slot index for each view id; slot 0 holds the root LinearLayout, so these indexes
   * start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.category, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }

  public long mDirtyFlags = -1L;

  public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The count 3 covers the root plus the two ids in the table above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[1], (View) bindings[2],
          (LinearLayout) bindings[0]);
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
