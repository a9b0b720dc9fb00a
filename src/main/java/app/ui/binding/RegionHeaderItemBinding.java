/*
 * Binds a region header row: a name text and a divider inside a LinearLayout root. Both are passed
 * to RegionHeaderBinding, which keeps only the name view, and the root is held in rootLayout. The
 * constructor tags the root and calls invalidateAll. The resulting rebind only resets dirtyFlags,
 * because the binding holds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class RegionHeaderItemBinding extends RegionHeaderBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final LinearLayout rootLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // The name text is slot 1 and the divider slot 2. The root is slot 0, hence the count of 3.
      viewsWithIds.put(R.id.regionHeaderNameTextView, 1);
      viewsWithIds.put(R.id.regionHeaderDivider, 2);
   }
   public RegionHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private RegionHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The divider (slot 2) comes before the name (slot 1), matching the base constructor's
      // parameter order.
      super(bindingComponent, root, 0, (View)bindings[2], (AppCompatTextView)bindings[1]);
      this.dirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      // Clears the mapping tag on the root layout.
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Non-zero from construction until executeBindings runs.
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
