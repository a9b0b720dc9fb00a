/*
 * Binds the PIN pad layout. The public constructor finds views by id through viewIdMap into a
 * 15-slot array, and the private one casts each slot to its widget type and passes them to
 * PinPadBaseBinding. A single dirty-flag word, guarded by the object's lock, drives the rebind
 * cycle: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.PinView;

/**
 * PIN pad binding: a title, the PinView, ten digit buttons, delete and OK buttons. It keeps no
 * variables.
 */
public class PinCodeBinding extends PinPadBaseBinding {
    /**
     * Slot numbers here must match the indexes cast in the private constructor; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final CoordinatorLayout mboundView0;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.text_pin_title, 1);
        viewIdMap.put(R.id.pin_view, 2);
        viewIdMap.put(R.id.button_pin_0, 3);
        viewIdMap.put(R.id.button_pin_1, 4);
        viewIdMap.put(R.id.button_pin_2, 5);
        viewIdMap.put(R.id.button_pin_3, 6);
        viewIdMap.put(R.id.button_pin_4, 7);
        viewIdMap.put(R.id.button_pin_5, 8);
        viewIdMap.put(R.id.button_pin_6, 9);
        viewIdMap.put(R.id.button_pin_7, 10);
        viewIdMap.put(R.id.button_pin_8, 11);
        viewIdMap.put(R.id.button_pin_9, 12);
        viewIdMap.put(R.id.button_pin_delete, 13);
        viewIdMap.put(R.id.button_pin_ok, 14);
    }

    public PinCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private PinCodeBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The base takes the ten digit buttons first, then delete, OK, the PinView, the root and
        // the title; delete is an image button, so a slot mix-up there fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[12]
            , (AppCompatImageButton) bindings[13]
            , (AppCompatButton) bindings[14]
            , (PinView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag before the root is tagged with this binding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; every id is reported as accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
