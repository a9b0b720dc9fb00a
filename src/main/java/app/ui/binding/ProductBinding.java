/*
 * Binds a product screen: a NestedScrollView root with a title, a SimpleDraweeView image and a
 * text. The public constructor maps four slots. The private one gives slots 1 to 3 to the
 * superclass in image, text, title order and keeps slot 0 as scrollView. It then clears that
 * view's tag, stores itself on the root and calls invalidateAll, whose rebind only resets
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.brarotra.rosneft.R;

public class ProductBinding extends PhotoItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activity_product_title, 1);
    sViewsWithIds.put(R.id.activity_product_image, 2);
    sViewsWithIds.put(R.id.activity_product_text, 3);
  }
  public final NestedScrollView scrollView;

  public long mDirtyFlags = -1;

  public ProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private ProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1]);

    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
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

    /**
     * Stores no variable; any id is accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
