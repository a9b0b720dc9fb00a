/*
 * Binds a list screen: a RecyclerView and an empty-state text inside a CoordinatorLayout root. The
 * constructor maps three slots, gives the list and the text to RecyclerBinding and keeps the
 * coordinator. It tags the root and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. That rebind only clears dirtyFlags, since no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.R;

public class ListEmptyBinding extends RecyclerBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final CoordinatorLayout coordinatorLayout;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // The list goes to slot 1 and the empty text to slot 2. Slot 0 is the coordinator root.
      viewsWithIds.put(R.id.list, 1);
      viewsWithIds.put(R.id.empty, 2);
   }
   public ListEmptyBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The empty text from slot 2 is passed before the list from slot 1, following
      // RecyclerBinding's parameter order.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (RecyclerView)bindings[1]);
      this.dirtyFlags = -1L;
      CoordinatorLayout coordinator = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout = coordinator;
      // Clears the mapping tag on the root coordinator.
      coordinator.setTag(null);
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
         // True from construction until executeBindings first runs, because the constructor leaves
         // the flag non-zero.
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
        // Always false, so no field change triggers a rebind.
        return false;
    }
}
