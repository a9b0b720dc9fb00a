/*
 * Binds the card-management layout, plus a second layout included inside it, to
 * CardManagementBinding. The public constructor calls mapBindings to collect 18 entries from the
 * view tree. The private constructor then casts them into place, registers the included binding as
 * a child and marks everything dirty. From then on, invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's mDirtyFlags and on includedBinding together, so a rebind
 * here also reaches the included layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CardManagementBindingImpl extends CardManagementBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 18 matches the array size given to mapBindings. setIncludes says the view at index 1 holds
    // an include of view_technical_work_error, whose binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"view_technical_work_error"}, new int[] {2}, new int[] {R.layout.view_technical_work_error});
    sViewsWithIds = new SparseIntArray();
    // Layout ids map to slots 3 to 17. Slots 0 to 2 are taken by the root, the include container
    // and the included binding.
    sViewsWithIds.put(R.id.cardManagementScrollView, 3);
    sViewsWithIds.put(R.id.show_virtual_card_on_start_layout, 4);
    sViewsWithIds.put(R.id.setting_show_virtual_card_on_start, 5);
    sViewsWithIds.put(R.id.show_virtual_card_on_map_layout, 6);
    sViewsWithIds.put(R.id.setting_show_virtual_card_on_map, 7);
    sViewsWithIds.put(R.id.block_virtual_card_layout, 8);
    sViewsWithIds.put(R.id.block_virtual_card_list, 9);
    sViewsWithIds.put(R.id.main_card_layout, 10);
    sViewsWithIds.put(R.id.main_card_list, 11);
    sViewsWithIds.put(R.id.block_card_layout, 12);
    sViewsWithIds.put(R.id.block_card_list, 13);
    sViewsWithIds.put(R.id.deduct_card_layout, 14);
    sViewsWithIds.put(R.id.deduct_card_list, 15);
    sViewsWithIds.put(R.id.empty, 16);
    sViewsWithIds.put(R.id.errorLayout, 17);
  }
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  @NonNull
  public final android.widget.FrameLayout includeContainer;
  @NonNull
  public final app.ui.binding.CardItemBinding includedBinding;

  public CardManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type in the layout, or construction fails with
   * ClassCastException. A view that mapBindings did not find arrives as null.
   */
  private CardManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        );
    // The root and the include container are not in sViewsWithIds, so they are read from slots 0
    // and 1. Their tags are cleared once mapping has used them.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includeContainer = (android.widget.FrameLayout) bindings[1];
    this.includeContainer.setTag(null);
    this.includedBinding = (app.ui.binding.CardItemBinding) bindings[2];
    // mark this binding as the container of the included one
    if (this.includedBinding != null) {
        setContainedBinding(this.includedBinding);
    }
    // Lets this binding be looked up later from its root view through the dataBinding tag key.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll calls includedBinding without a null check, so it must already be set here.
    invalidateAll();
  }

  /**
   * Sets this binding's flags to 0x1, then calls invalidateAll() on the included binding before requestRebind(). That way
   * the two are reset together.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Own flags are read under the lock, and the included binding is asked outside it. The result is
   * true if either side still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears own flags first, then runs the included binding's pending work through
    // executeBindingsOn. This class sets no view properties itself.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and stores nothing, so setting a variable never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count passed to super is 0, so no fields are observed and no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
