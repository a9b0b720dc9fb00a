/*
 * Binds a confirm dialog card with a title, a text, a divider and an ok button. The public
 * constructor builds the view array from the layout, and the private one casts each slot to the
 * type its superclass expects. It then clears the root's tag, stores itself on the root and calls
 * invalidateAll, which schedules a rebind that only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import com.google.android.material.card.MaterialCardView;

public class ConfirmDialogBinding2 extends CardButtonBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(ru.brarotra.rosneft.R.id.divider, 3);
    sViewsWithIds.put(ru.brarotra.rosneft.R.id.btn_ok, 4);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll narrows
   * the value to 1; executeBindings then sets it to 0.
   */
  public long mDirtyFlags = -1;

  public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above: slot 4 is the ok button, slot 3 the divider, slot 2 the
        // text, slot 1 the title and slot 0 the root card.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (View) bindings[3],
            (MaterialCardView) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    card.setTag(null);
    root.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
