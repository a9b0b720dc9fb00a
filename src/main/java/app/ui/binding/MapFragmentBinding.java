/*
 * Binds the map screen and nests the binding of an included card layout. The public constructor
 * maps seventeen slots, and sIncludes tells mapBindings to put the included layout's binding into
 * slot 2. The private constructor casts each slot for the superclass and registers that binding as
 * contained. invalidateAll, hasPendingBindings and executeBindings each act on this binding and
 * then on the included one, so the card is rebound with its parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import ru.brarotra.rosneft.R;

public class MapFragmentBinding extends BaseMapFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The included layout sits inside slot 1, the main LinearLayout, and its binding fills slot 2;
    // 17 is the total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, new String[] {"view_bottom_virtual_card"}, new int[] {2}, new int[] {R.layout.view_bottom_virtual_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.mapLayout, 4);
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.favoriteButtonLayout, 6);
    sViewsWithIds.put(R.id.mapRouteLayout, 7);
    sViewsWithIds.put(R.id.mapRouteImageView, 8);
    sViewsWithIds.put(R.id.mapRouteProgressBar, 9);
    sViewsWithIds.put(R.id.fragment_map_base_btn_zoom_in, 10);
    sViewsWithIds.put(R.id.fragment_map_base_btn_zoom_out, 11);
    sViewsWithIds.put(R.id.myLocationButtonsContainer, 12);
    sViewsWithIds.put(R.id.myLocationButtonAutoModeLayout, 13);
    sViewsWithIds.put(R.id.myLocationButtonLayout, 14);
    sViewsWithIds.put(R.id.compassButtonLayout, 15);
    sViewsWithIds.put(R.id.compassImage, 16);
  }

  public long mDirtyFlags = -1;

  public MapFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private MapFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and slot 2 is cast to ShimmerBinding because it holds
        // the included binding rather than a view.
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (ShimmerBinding) bindings[2]
        , (FrameLayout) bindings[15]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[6]
        , (FloatingActionButton) bindings[10]
        , (FloatingActionButton) bindings[11]
        , (CoordinatorLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (MapView) bindings[5]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[7]
        , (ProgressBar) bindings[9]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[14]
        , (FrameLayout) bindings[12]
        );
    this.mainLayout.setTag(null);
    // The child is linked only when it is present; once linked, its rebind requests go through
    // this binding.
    ViewDataBinding virtualCard = this.virtualCardBinding;
    if (virtualCard != null) {
        setContainedBinding(virtualCard);
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 sets the bit just above the one local field; hasPendingBindings only tests
        // for non-zero.
        mDirtyFlags = 2;
    }
    // Also marks the included card dirty, so both bindings rebind together.
    this.virtualCardBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when the included binding is dirty, even if this binding's own flag is
    // clear.
    if (virtualCardBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after clearing this binding's flag; this binding
    // writes no views itself.
    executeBindingsOn(this.virtualCardBinding);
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
