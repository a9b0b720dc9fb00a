/*
 * Binds the expense editing form: date, type, policy dates, a notify switch, cost and comment,
 * each field wrapped in a TextInputLayout. The constructor maps fifteen slots through mapBindings,
 * passes fourteen of them to EditFormBinding2 and keeps slot 0, the NestedScrollView root, in
 * scrollView. It then registers itself on the root and calls invalidateAll. The binding holds no
 * variables, so its rebind cycle only moves dirtyFlags from 1 back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public class EditExpenseBinding extends EditFormBinding2 {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final NestedScrollView scrollView;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // Ids are numbered 1 to 14 in put order, with each edit view directly after its layout:
      // textInputLayoutDate is 2 and editDate is 3. Slot 0 stays for the root.
      viewsWithIds.put(R.id.focus_layout, 1);
      viewsWithIds.put(R.id.textInputLayoutDate, 2);
      viewsWithIds.put(R.id.editDate, 3);
      viewsWithIds.put(R.id.textInputLayoutType, 4);
      viewsWithIds.put(R.id.editType, 5);
      viewsWithIds.put(R.id.textInputLayoutDatePolicy, 6);
      viewsWithIds.put(R.id.editDatePolicy, 7);
      viewsWithIds.put(R.id.textInputLayoutDateNextPolicy, 8);
      viewsWithIds.put(R.id.editDateNextPolicy, 9);
      viewsWithIds.put(R.id.switchNotify, 10);
      viewsWithIds.put(R.id.textInputLayoutCost, 11);
      viewsWithIds.put(R.id.editCost, 12);
      viewsWithIds.put(R.id.textInputLayoutComment, 13);
      viewsWithIds.put(R.id.editComment, 14);
   }
   public EditExpenseBinding(DataBindingComponent bindingComponent, View root) {
      // 15 is the 14 mapped ids plus the root slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private EditExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments are picked by slot to match EditFormBinding2's parameter order. The edit
      // views come first (date 3, cost 12 as EditTextWithInputFilter, comment 14), then the focus
      // layout 1, the switch 10 and the six TextInputLayouts. A wrong slot here throws
      // ClassCastException, or silently swaps two views of the same type.
      super(bindingComponent, root, 0, (AppCompatEditText)bindings[3], (EditTextWithInputFilter)bindings[12], (AppCompatEditText)bindings[14], (AppCompatEditText)bindings[9], (AppCompatEditText)bindings[7], (AppCompatEditText)bindings[5], (LinearLayout)bindings[1], (SwitchCompat)bindings[10], (TextInputLayout)bindings[13], (TextInputLayout)bindings[11], (TextInputLayout)bindings[2], (TextInputLayout)bindings[8], (TextInputLayout)bindings[6], (TextInputLayout)bindings[4]);
      this.dirtyFlags = -1L;
      NestedScrollView scroll = (NestedScrollView)bindings[0];
      this.scrollView = scroll;
      // Clears the tag data binding put on the scroll view during mapping.
      scroll.setTag(null);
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
