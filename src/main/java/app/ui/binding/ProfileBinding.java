/*
 * Binds the profile screen: a swipe-refresh and scroll container with the card, points, wallet and
 * button rows, plus an included technical-work error layout. The constructor maps 28 slots, passes
 * 26 views to DetailsBinding, keeps the RelativeLayout root and the included error binding, and
 * links that binding as contained. invalidateAll, executeBindings and hasPendingBindings each
 * handle this binding's own flag first and then the error binding. Invalidating the screen
 * therefore also marks the include dirty, and a pending include keeps the whole screen pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public class ProfileBinding extends DetailsBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewsWithIds;
   public final RelativeLayout rootLayout;
   public final CardItemBinding technicalWorkErrorBinding;
   // Non-zero while bindings are pending
   public long dirtyFlags;
   static {
      // Size 28 matches the slot count handed to mapBindings.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(28);
      includes = layouts;
      // The error layout is inflated inside the view at slot 1 and its binding goes to slot 2.
      // That is why slot 2 is read as a CardItemBinding below, and slot 1 is passed on as a
      // FrameLayout.
      layouts.setIncludes(1, new String[]{"view_technical_work_error"}, new int[]{2}, new int[]{R.layout.view_technical_work_error});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Ids take slots 3 to 27 in put order, after root 0, the frame 1 and the include 2.
      // Inserting an id in the middle shifts every later slot, and the slots picked in the super
      // call would then need to change with it.
      ids.put(R.id.refresh, 3);
      viewsWithIds.put(ru.brarotra.rosneft.R.id.scrollView, 4);
      viewsWithIds.put(R.id.info_layout, 5);
      viewsWithIds.put(R.id.name, 6);
      viewsWithIds.put(R.id.card, 7);
      viewsWithIds.put(R.id.relative_points, 8);
      viewsWithIds.put(R.id.bear_image, 9);
      viewsWithIds.put(R.id.text_actual_value, 10);
      viewsWithIds.put(R.id.text_accrued_value, 11);
      viewsWithIds.put(R.id.container_expiration_points, 12);
      viewsWithIds.put(R.id.text_points_state, 13);
      viewsWithIds.put(R.id.text_points_value, 14);
      viewsWithIds.put(R.id.text_points_date, 15);
      viewsWithIds.put(R.id.action_coffee_tickets, 16);
      viewsWithIds.put(R.id.save_to_wallet_layout, 17);
      viewsWithIds.put(R.id.save_to_wallet_button_text, 18);
      viewsWithIds.put(R.id.linear_buttons, 19);
      viewsWithIds.put(R.id.button_support_wallet, 20);
      viewsWithIds.put(R.id.button_card_info, 21);
      viewsWithIds.put(R.id.button_program_partners, 22);
      viewsWithIds.put(R.id.button_card_managment, 23);
      viewsWithIds.put(R.id.button_promo_codes, 24);
      viewsWithIds.put(R.id.button_about, 25);
      viewsWithIds.put(R.id.button_setting, 26);
      viewsWithIds.put(R.id.button_support, 27);
   }
   public ProfileBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
   }
   // Receives the views mapped from the layout
   private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow DetailsBinding's parameter order, not slot order. For example, slot 16
      // (action_coffee_tickets) comes first and slot 9 (bear_image) second, and slot 20 is the
      // only AppCompatButton. A mismatched cast fails at construction with ClassCastException.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[26], (AppCompatTextView)bindings[27], (AppCompatButton)bindings[20], (AppCompatTextView)bindings[7], (MaterialCardView)bindings[12], (FrameLayout)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[19], (AppCompatTextView)bindings[6], (CustomSwipeRefreshLayout)bindings[3], (FrameLayout)bindings[8], (AppCompatTextView)bindings[18], (FrameLayout)bindings[17], (NestedScrollView)bindings[4], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[14]);
      this.dirtyFlags = -1L;
      // frameLayout is an inherited field, and only its mapping tag is cleared here.
      this.frameLayout.setTag(null);
      RelativeLayout layout = (RelativeLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      CardItemBinding errorBinding = (CardItemBinding)bindings[2];
      this.technicalWorkErrorBinding = errorBinding;
      // The null check covers a missing include. When present, the child is linked so it rebinds
      // as part of this screen.
      if(errorBinding != null) {
         setContainedBinding(errorBinding);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // The included error binding's pending bindings are run after this binding's flag is reset.
      executeBindingsOn(technicalWorkErrorBinding);
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Read outside the lock and without a null check, unlike in the constructor.
      if(this.technicalWorkErrorBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Marks the include dirty before this binding requests its own rebind.
      this.technicalWorkErrorBinding.invalidateAll();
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
