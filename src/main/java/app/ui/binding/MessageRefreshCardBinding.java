/*
 * Binds a card layout with a message text, a refresh button with its label and progress bar, and a
 * nested card block with image and text. The constructor maps ten slots, passes all of them to
 * CardItemBinding and clears the tag on the inherited contentLayout. It then registers on the root
 * and calls invalidateAll. Its executeBindings only clears dirtyFlags, so the views keep whatever
 * state the calling code sets on them directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class MessageRefreshCardBinding extends CardItemBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // Nine ids take slots 1 to 9 in put order. The LinearLayout root takes slot 0, so
      // mapBindings is given 10.
      viewsWithIds.put(R.id.messageTextView, 1);
      viewsWithIds.put(R.id.refreshButton, 2);
      viewsWithIds.put(R.id.refreshTextView, 3);
      viewsWithIds.put(R.id.refreshProgressBar, 4);
      viewsWithIds.put(R.id.virtualCardCardView, 5);
      viewsWithIds.put(R.id.virtualCardLayout, 6);
      viewsWithIds.put(R.id.virtualCardButtonLayout, 7);
      viewsWithIds.put(R.id.virtualCardImageView, 8);
      viewsWithIds.put(R.id.virtualCardTextView, 9);
   }
   public MessageRefreshCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private MessageRefreshCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments are chosen by slot to match CardItemBinding's order. For example, the progress
      // bar (slot 4) comes before the refresh label (slot 3), and the root (slot 0) sits in the
      // middle as a LinearLayout. Changing a cast or slot here changes which view each inherited
      // field points at.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (FrameLayout)bindings[2], (ProgressBar)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[0], (ConstraintLayout)bindings[7], (CardView)bindings[5], (ImageView)bindings[8], (FrameLayout)bindings[6], (TextView)bindings[9]);
      this.dirtyFlags = -1L;
      // contentLayout is the inherited field holding the root from slot 0, and its mapping tag is
      // cleared here.
      this.contentLayout.setTag(null);
      // Lets code holding only the root view retrieve this binding.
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
        // Returns true for any id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
