/*
 * Maps the six tagged views of the services row and hands them to InfoRowBaseBinding: the root
 * LinearLayout is in slot 0, the type image in slot 1 and the texts in slots 2 to 5. Rebinding
 * rests on one dirty-flag word that invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears, each under the object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

/**
 * Binding for the services statistics row: a type image and four texts in a LinearLayout.
 */
public class ServiceSummaryBinding extends InfoRowBaseBinding {

  public long mDirtyFlags = -1;

  public ServiceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, found by the tags binding_1 to binding_5; the root is slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  // Receives the views already mapped from the layout
  private ServiceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts go first in the order 5, 3, 2, 4, then the root and the image, matching the
        // base constructor rather than the slot numbers; a wrong slot of a different type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[4], (LinearLayout) bindings[0], (AppCompatImageView) bindings[1]);
    // Clears the root's mapping tag through the base's rootLayout field.
    rootLayout.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The layout declares no variables, so none is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
  /**
   * No expressions are bound, so executing only clears the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
