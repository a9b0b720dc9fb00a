/*
 * Binding for a layout with no variables. The public constructor maps the root and two id'd views
 * into a three-slot array. The private one passes the text and the image to ImageTextBaseBinding.
 * State is one dirty flag under the instance lock: invalidateAll raises it and asks for a rebind,
 * and executeBindings lowers it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

/**
 * Binding for one tutorial page: a description text above an image in a LinearLayout.
 */
public class DescriptionBinding extends ImageTextBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.image, 2);
  }

  /**
   * Non-zero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1;

  public DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root LinearLayout at 0 and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
    // Clears the root's plain tag; the keyed tag set next is stored separately and is not
    // affected.
    root.setTag(null);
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
        // Set under the lock so that hasPendingBindings, which reads it under the same lock, sees
        // the change.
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
