/*
 * Binds a transaction edit form inside a NestedScrollView, with date, type, name, cost and comment
 * inputs, each wrapped in a TextInputLayout. The public constructor maps twelve slots from the
 * layout, and the private one casts them for the superclass. It also keeps the scroll view itself,
 * clears its tag, stores the binding on the root and calls invalidateAll. Nothing is bound from
 * variables, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public class EditTransactionBinding extends FuelInputBinding {

  /**
   * Each input sits one slot after its TextInputLayout; for example, editDate is at 3, right after
   * textInputLayoutDate at 2, and editComment is at 11, after slot 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.focus_layout, 1);
    sViewsWithIds.put(R.id.textInputLayoutDate, 2);
    sViewsWithIds.put(R.id.editDate, 3);
    sViewsWithIds.put(R.id.textInputLayoutType, 4);
    sViewsWithIds.put(R.id.editType, 5);
    sViewsWithIds.put(R.id.textInputLayoutName, 6);
    sViewsWithIds.put(R.id.editName, 7);
    sViewsWithIds.put(R.id.textInputLayoutCost, 8);
    sViewsWithIds.put(R.id.editCost, 9);
    sViewsWithIds.put(R.id.textInputLayoutComment, 10);
    sViewsWithIds.put(R.id.editComment, 11);
  }
  public final NestedScrollView scrollView;

  /**
   * Any non-zero value means a rebind is pending.
   */
  public long mDirtyFlags = -1;

  public EditTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private EditTransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to EditTextWithInputFilter, so the cost view in the layout must be that
        // class or this constructor throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[11], (EditTextWithInputFilter) bindings[9],
            (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5],
            (LinearLayout) bindings[1], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8],
            (TextInputLayout) bindings[2], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4]);

    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
