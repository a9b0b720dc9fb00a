/*
 * Binds a row showing one product name inside a LinearLayout root. The name view goes to
 * OilProductBinding and the root is kept in rootLayout. The constructor tags the root and calls
 * invalidateAll. That sets dirtyFlags to 1 and schedules executeBindings, which just resets it to
 * 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class NpzOilProductBinding2 extends OilProductBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final LinearLayout rootLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // The name view is slot 1 and the root is slot 0, giving mapBindings a count of 2.
      viewsWithIds.put(R.id.npz_oil_product_name, 1);
   }
   public NpzOilProductBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private NpzOilProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only the name view reaches the base class, so it is the single view exposed through
      // OilProductBinding.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1]);
      this.dirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      // Clears the mapping tag left on the root.
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called last, so the rebind is requested only after the root carries this binding.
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
         // Any non-zero value, including -1 before the first invalidateAll, means a rebind is due.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
