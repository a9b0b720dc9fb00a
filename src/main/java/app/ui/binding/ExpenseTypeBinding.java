/*
 * Binds a single-text item inside a FrameLayout and passes both views to TextFrameBinding. Here
 * textInputLayoutDatePolicy is the static id-to-slot map and textInputLayoutCost is the dirty
 * flag. The flag follows the same cycle as elsewhere: -1 after construction, 1 after
 * invalidateAll, and 0 once executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ExpenseTypeBinding extends TextFrameBinding {
   public static final SparseIntArray textInputLayoutDatePolicy = new SparseIntArray();
   // Non-zero while bindings are pending
   public long textInputLayoutCost;
   static {
      // Only R.id.textExpenseType is mapped, to slot 1. The FrameLayout root fills slot 0, which
      // makes the count 2.
      textInputLayoutDatePolicy.put(R.id.textExpenseType, 1);
   }
   public ExpenseTypeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, textInputLayoutDatePolicy));
   }
   // Receives the views mapped from the layout
   private ExpenseTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root FrameLayout from slot 0 becomes the inherited frameLayout field cleared just
      // below.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (FrameLayout)bindings[0]);
      this.textInputLayoutCost = -1L;
      this.frameLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs last, after the root is tagged, so the requested rebind finds a fully built binding.
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.textInputLayoutCost = 0L;
      }
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero value, including the initial -1, counts as pending.
         if(this.textInputLayoutCost != 0L) {
            return true;
         }
         return false;
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.textInputLayoutCost = 1L;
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
