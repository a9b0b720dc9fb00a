/*
 * Binds a fuel statistics layout through the BaseStatBinding constructor. mapBindings fills a
 * six-slot array, with the root LinearLayout at slot 0 and five id-mapped views at 1 to 5, and the
 * constructor casts them into the base class's argument order. The dirty-flag methods only record
 * whether a rebind is pending, since there are no variables to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class FuelStatsBindingImpl extends BaseStatBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers do not follow argument order: fuel_cost (slot 2) is passed first and type_image
    // (slot 1) last.
    sViewsWithIds.put(R.id.type_image, 1);
    sViewsWithIds.put(R.id.fuel_cost, 2);
    sViewsWithIds.put(R.id.fuel_count, 3);
    sViewsWithIds.put(R.id.standart_average, 4);
    sViewsWithIds.put(R.id.tank_count, 5);
  }

  public FuelStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FuelStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears dateLayout's tag now that mapBindings has read the layout's tags.
    this.dateLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Field initializers run right after super() returns. So this invalidateAll() call overwrites the all-ones
    // initial mDirtyFlags with 0x1.
    invalidateAll();
  }

  /**
   * Leaves exactly one dirty bit (0x1) set before requestRebind() runs, so hasPendingBindings() reports pending work until executeBindings()
   * clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Only this binding's own flag is consulted, because there is no included child binding here.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Clears the flag and applies nothing else, as no variables or observed fields feed any view.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Local field count is 0, so nothing is observed and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
