/*
 * Binds a PIN settings screen with switches for PIN and fingerprint, change-PIN and timeout-type
 * buttons, a current-timeout text, and two LinearLayout groups. The public constructor maps eight
 * slots from the layout. The private one casts them for the superclass, clears the root's tag,
 * stores itself on the root and schedules a rebind that only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class PinSettingsBinding extends SettingsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.switch_pin_enabled, 1);
    sViewsWithIds.put(R.id.linear_secondary_fields, 2);
    sViewsWithIds.put(R.id.button_change_pin, 3);
    sViewsWithIds.put(R.id.button_pin_timeout_type, 4);
    sViewsWithIds.put(R.id.text_current_timeout_type, 5);
    sViewsWithIds.put(R.id.linear_finger, 6);
    sViewsWithIds.put(R.id.switch_finger_enabled, 7);
  }

  public long mDirtyFlags = -1;

  public PinSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private PinSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two SwitchCompat slots are passed by position, 7 before 1, so the finger switch
        // comes before the PIN switch; swapping them would still compile.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
            (CoordinatorLayout) bindings[0], (LinearLayout) bindings[6], (LinearLayout) bindings[2],
            (SwitchCompat) bindings[7], (SwitchCompat) bindings[1], (AppCompatTextView) bindings[5]);
    rootLayout.setTag(null);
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
        // Accepts any variable id and keeps nothing; it returns true whatever is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
