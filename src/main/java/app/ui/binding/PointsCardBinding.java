/*
 * Binds a points card inside a FrameLayout root: a CardView with an image, a title, a points text
 * and a right container. The public constructor maps six slots. The private one passes slots 1 to
 * 5 to BaseCardBinding, keeps slot 0 as rootLayout, clears its tag, stores the binding on the root
 * and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class PointsCardBinding extends BaseCardBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(ru.brarotra.rosneft.R.id.image, 2);
    sViewsWithIds.put(ru.brarotra.rosneft.R.id.title, 3);
    sViewsWithIds.put(R.id.right_container, 4);
    sViewsWithIds.put(R.id.points_text, 5);
  }

  public final FrameLayout rootLayout;

  /**
   * Begins at -1, so the binding counts as pending until its first executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1;

  public PointsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private PointsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the right container, goes in as the FrameLayout argument, and the title in slot
        // 3 goes last, matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[5], (FrameLayout) bindings[4], (AppCompatTextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
