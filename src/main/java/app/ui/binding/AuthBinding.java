/*
 * Maps a nine-slot view tree, including one included error layout, onto typed fields and ties that
 * included binding's pending work to its own. mapBindings fills the slot array, the private
 * constructor casts the slots into base class fields, and the three overrides below set, report
 * and clear dirtyFlags for both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class AuthBinding extends PaymentButtonsBinding {
  /**
   * Pending-work bits: -1 after construction, 2 after invalidateAll(), 0 after executeBindings().
   * Any nonzero value counts as pending.
   */
  public long dirtyFlags;
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray viewsWithIds;
  
  public final RelativeLayout rootLayout;
  
  static {
    // Slots: 0 is the root, 1 the frame hosting the include, 2 its binding, and 3 to 8 the ids in
    // viewsWithIds.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(1, 
      new String[] {"view_technical_work_error"},
      new int[] {2},
      new int[] {R.layout.view_technical_work_error});
    viewsWithIds = new SparseIntArray();
    // For example, btn_auth goes to slot 6, which the private constructor casts to an
    // AppCompatButton.
    viewsWithIds.put(R.id.authLayout, 3);
    viewsWithIds.put(R.id.phone, 4);
    viewsWithIds.put(R.id.pass, 5);
    viewsWithIds.put(R.id.btn_auth, 6);
    viewsWithIds.put(R.id.btn_reg, 7);
    viewsWithIds.put(R.id.btn_recover, 8);
  }
  
  public AuthBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  private AuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the base constructor's parameter order. A swapped slot would throw
    // ClassCastException or fill the wrong field.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (TextInput) bindings[5]
        , (TextInput) bindings[4]
        , (app.ui.binding.CardItemBinding) bindings[2]
        );
    this.dirtyFlags = -1L;
    this.containerLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Link the included layout's binding to this one
    if (this.errorBinding != null) {
      setContainedBinding(this.errorBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(errorBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (errorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding first, then the included one, before requestRebind() runs.
      dirtyFlags = 2L;
    }
    errorBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
