/*
 * Binds a confirmation dialog layout with a title, body text and yes/no buttons. The constructor
 * fills ButtonsBinding's view fields from the mapped array and keeps the root ConstraintLayout. It
 * then tags the root with this binding and starts the dirty-flag cycle: invalidateAll sets 1,
 * requestRebind schedules executeBindings, and executeBindings resets the flag to 0. No data
 * values are applied to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ConfirmEmailDialogBinding extends ButtonsBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final ConstraintLayout rootLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // Slots follow the put order, title 1 through no-button 4, and slot 0 is the root, so
      // mapBindings needs a count of 5.
      viewsWithIds.put(R.id.dialog_title, 1);
      viewsWithIds.put(R.id.dialog_text, 2);
      viewsWithIds.put(R.id.btn_yes_email, 3);
      viewsWithIds.put(R.id.btn_no_email, 4);
   }
   public ConfirmEmailDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private ConfirmEmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order is no, yes, text, title, which is the reverse of the slot order, because it
      // follows the parameter order of ButtonsBinding and not the put order.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[4], (AppCompatButton)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      // Clears the tag data binding placed on the root during mapping, so the view no longer
      // carries layout-lookup markers.
      layout.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding, so later lookups from the
      // view return this instance.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
