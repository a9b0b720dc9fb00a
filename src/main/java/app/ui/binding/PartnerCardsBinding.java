package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.brarotra.rosneft.R;

/**
 * Binds a map screen: a map view, a stub view and two included child layouts inside a
 * RelativeLayout, under a CoordinatorLayout root. The constructor registers both child bindings as
 * contained and tags the root. Its invalidateAll, executeBindings and hasPendingBindings first act
 * on this binding's own flag and then pass on to overlayView and bottomOverlay. A rebind of this
 * screen therefore also covers both children.
 */
public class PartnerCardsBinding extends MapBinding2 {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewsWithIds;
   public final CoordinatorLayout coordinatorLayout;
   public final RelativeLayout contentLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // The array size 6 matches the binding count passed to mapBindings.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
      includes = layouts;
      // The includes live inside the view at slot 1, the RelativeLayout. view_partner_item_card is
      // inflated into slot 2 and view_partner_item_detail into slot 3, and mapBindings stores
      // their bindings there rather than plain views.
      layouts.setIncludes(1, new String[]{"view_partner_item_card", "view_partner_item_detail"}, new int[]{2, 3}, new int[]{R.layout.view_partner_item_card, R.layout.view_partner_item_detail});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.mapView, 4);
      viewsWithIds.put(R.id.stub, 5);
   }
   public PartnerCardsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private PartnerCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3, the detail include, is cast to WebContentBinding and slot 2 to
      // PartnerDetailBinding. localFieldCount is 2 here, unlike the 0 used by the other bindings
      // in this package.
      super(bindingComponent, root, 2, (MapView)bindings[4], (WebContentBinding)bindings[3], (PartnerDetailBinding)bindings[2], (View)bindings[5]);
      this.dirtyFlags = -1L;
      CoordinatorLayout coordinator = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout = coordinator;
      coordinator.setTag(null);
      RelativeLayout content = (RelativeLayout)bindings[1];
      this.contentLayout = content;
      content.setTag(null);
      // The null check allows a configuration of the layout where the include is absent. Otherwise
      // the child is linked as contained, so it is treated as part of this binding when rebinding.
      PartnerDetailBinding bottomOverlayBinding = this.bottomOverlay;
      if(bottomOverlayBinding != null) {
         setContainedBinding(bottomOverlayBinding);
      }

      WebContentBinding overlayViewBinding = this.overlayView;
      if(overlayViewBinding != null) {
         setContainedBinding(overlayViewBinding);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Each child runs its own pending bindings after this binding's flag is cleared.
      executeBindingsOn(overlayView);
      executeBindingsOn(bottomOverlay);
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The children are read outside the lock and are not null-checked, unlike in the
      // constructor.
      if(this.overlayView.hasPendingBindings()) {
         return true;
      } else if(this.bottomOverlay.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 4 sets bit 2, the bit just above the two local-field slots given to the super
         // constructor. Any non-zero value makes hasPendingBindings return true.
         this.dirtyFlags = 4L;
      }
      // The children are invalidated before this binding requests its own rebind, so they are
      // already dirty when that rebind runs.
      this.overlayView.invalidateAll();
      this.bottomOverlay.invalidateAll();
      this.requestRebind();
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
