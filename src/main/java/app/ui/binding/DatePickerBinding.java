/*
 * Binds a date-picker card layout. The public constructor looks up the three id-tagged views and
 * the root in one pass. The private constructor then casts them into the superclass fields and
 * marks the binding dirty, so a rebind is scheduled. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.brarotra.rosneft.R;

public class DatePickerBinding extends DatePickerCardBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 3,
     * so the array needs four entries, and slot 0 goes to the card itself.
     */
    public static final SparseIntArray pickerIds = new SparseIntArray();

    static {
        pickerIds.put(R.id.date_picker, 1);
        pickerIds.put(R.id.divider, 2);
        pickerIds.put(R.id.button_ok, 3);
    }
    public DatePickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, pickerIds));
    }

    // Receives the views looked up by id from the layout.
    private DatePickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        super(_bindingComponent, _root, 0
        ,(AppCompatButton) mapBindings[3],(DatePicker) mapBindings[1],(View) mapBindings[2],(MaterialCardView) mapBindings[0]
        );
        cardContainer.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Read and written only under the instance lock. A nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
