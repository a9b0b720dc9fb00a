/*
 * Binds a support-request form under a CoordinatorLayout. It holds a hint text, seven TextInput
 * fields (name, type, region, phone, card, email, comment) and a send button. The constructor maps
 * ten slots, hands all but the root to TextInputFormBinding, keeps the root, and then tags it and
 * calls invalidateAll. Since executeBindings only clears dirtyFlags, any field values and button
 * handling come from the code using these views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class SupportRequestBinding extends TextInputFormBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final CoordinatorLayout coordinatorLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // The hint is slot 1, the seven fields are slots 2 to 8 in put order, and the send button is
      // slot 9. Slot 0 is the root, for ten slots in all.
      viewsWithIds.put(R.id.sup_hint, 1);
      viewsWithIds.put(R.id.name, 2);
      viewsWithIds.put(R.id.type, 3);
      viewsWithIds.put(R.id.region, 4);
      viewsWithIds.put(R.id.phone, 5);
      viewsWithIds.put(R.id.card, 6);
      viewsWithIds.put(R.id.email, 7);
      viewsWithIds.put(R.id.comment, 8);
      viewsWithIds.put(R.id.sup_send_request, 9);
   }
   public SupportRequestBinding(DataBindingComponent bindingComponent, View root) {
      // Ten matches the nine mapped ids plus the root slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private SupportRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in TextInputFormBinding's order, not put order: card 6, comment 8, email
      // 7, name 2, phone 5, region 4, hint 1, button 9 and type 3. Because all the fields share
      // the TextInput type, a swapped slot here compiles and runs, and only the wrong field ends
      // up in the inherited reference.
      super(bindingComponent, root, 0, (TextInput)bindings[6], (TextInput)bindings[8], (TextInput)bindings[7], (TextInput)bindings[2], (TextInput)bindings[5], (TextInput)bindings[4], (AppCompatTextView)bindings[1], (AppCompatButton)bindings[9], (TextInput)bindings[3]);
      this.dirtyFlags = -1L;
      CoordinatorLayout coordinator = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout = coordinator;
      // Clears the mapping tag on the root coordinator.
      coordinator.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called after the root is tagged, so the rebind it requests finds a complete binding.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
