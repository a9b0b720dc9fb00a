/*
 * Binds a FrameLayout that holds two items, each a NestedScrollView with a description and an
 * image. The public constructor maps seven slots from the layout. The private one casts slots 1 to
 * 6 for the superclass, keeps slot 0 as rootLayout, clears its tag, stores the binding on the root
 * and calls invalidateAll. No variables are bound, so the only state is mDirtyFlags: it is set to
 * 1 when the binding is invalidated and to 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class FuelItemBinding extends BaseFuelItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(ru.brarotra.rosneft.R.id.image, 3);
    sViewsWithIds.put(R.id.item_yandex_fuel_1, 4);
    sViewsWithIds.put(R.id.description_yandex_fuel_1, 5);
    sViewsWithIds.put(R.id.image_yandex_fuel_1, 6);
  }

  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1;

  public FuelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private FuelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 2 becomes itemTitleText and slot 5
        // fuelDescriptionText, then the images from slots 3 and 6, then the scroll views from
        // slots 1 and 4.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
            (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (NestedScrollView) bindings[1],
            (NestedScrollView) bindings[4]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the layout tag that data binding leaves on the root view.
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
