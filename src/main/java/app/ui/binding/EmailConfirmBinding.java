/*
 * Binds a seven-slot layout with a close image, two text parts, an email input and yes and no
 * buttons, none of them included from other layouts. The public constructor maps the views by id
 * and the private one casts them into FormButtonsBinding fields. invalidateAll() leaves a single
 * dirty bit, which executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class EmailConfirmBinding extends FormButtonsBinding {
  public long dirtyFlags;
  
  public static final SparseIntArray viewsWithIds;
  
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  
  static {
    // Ids map to slots 1 to 6; slot 0 is the root ConstraintLayout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.btn_close_email, 1);
    viewsWithIds.put(R.id.textFirstPart, 2);
    viewsWithIds.put(R.id.textThirdPart, 3);
    viewsWithIds.put(R.id.email, 4);
    viewsWithIds.put(R.id.btn_yes_email, 5);
    viewsWithIds.put(R.id.btn_no_email, 6);
  }
  
  public EmailConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private EmailConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order, not slot order. For example, slot 6, btn_no_email,
    // comes before slot 5, btn_yes_email.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (TextInput) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets later lookups of the root's binding find this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock that invalidateAll() and executeBindings() take.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the -1 set in the constructor. Any nonzero value makes hasPendingBindings() report pending work.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
