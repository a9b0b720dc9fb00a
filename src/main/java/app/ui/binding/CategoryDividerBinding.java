/*
 * Binds a layout holding a checked text row and a divider. No data is bound to it. The constructor
 * maps the views once through mapBindings, hands them to the inherited CheckedItemBinding fields,
 * registers itself on the root view and calls invalidateAll. invalidateAll sets dirtyFlags and
 * requests a rebind, which executeBindings answers by only clearing the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CategoryDividerBinding extends CheckedItemBinding {
   public static final SparseIntArray viewsWithIds;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // mapBindings fills slot 0 with the root view and puts each id here into its slot:
      // R.id.category goes to slot 1 and R.id.divider goes to slot 2.
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.category, 1);
      viewsWithIds.put(R.id.divider, 2);
   }
   public CategoryDividerBinding(DataBindingComponent bindingComponent, View root) {
      // The count 3 must be one more than the highest slot in viewsWithIds, or a view's slot would
      // fall outside the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private CategoryDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatCheckedTextView)bindings[1], (View)bindings[2], (LinearLayout)bindings[0]);
      // -1 marks every bit dirty until invalidateAll sets 1 and executeBindings clears it to 0.
      this.dirtyFlags = -1L;
      this.contentLayout.setTag(null);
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
        // Reports every variable id as handled, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
