package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class ParkingBinding extends ExpenseItemBinding2 {
    /**
     * Maps each view id to a slot in the array the constructor reads. Slot 0 holds the root, so
     * ids start at 1.
     */
    public static final SparseIntArray parkingIds = new SparseIntArray();

    static {
        parkingIds.put(R.id.type_image, 1);
        parkingIds.put(R.id.parking_cost, 2);
        parkingIds.put(R.id.parking_count, 3);
        parkingIds.put(R.id.parking_average, 4);
    }
    public ParkingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 5 is the slot count: the root at 0 plus the four ids above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, parkingIds));
    }

    // Receives the views looked up by id from the layout.
    private ParkingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        // Slot 0 goes in as the LinearLayout parkingLayout; casts must match each slot's view
        // type.
        super(_bindingComponent, _root, 0
        ,(AppCompatTextView) mapBindings[4],(AppCompatTextView) mapBindings[2],(AppCompatTextView) mapBindings[3]
        ,(LinearLayout) mapBindings[0],(AppCompatImageView) mapBindings[1]);
        container.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Called after the tag is set, so the binding can already be reached from _root when invalidateAll()
        // calls requestRebind().
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1.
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
        // Sets the flag under the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
