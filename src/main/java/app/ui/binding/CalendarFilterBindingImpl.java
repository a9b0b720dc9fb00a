/*
 * Binds a filter layout made of three text inputs, a month calendar and a clear button. The public
 * constructor collects these views into a six-slot array, and the private constructor passes them
 * to CalendarInputBinding and tags the root. It then calls invalidateAll to schedule the first
 * pass. The class stores no variables and observes no fields, so a binding pass only resets
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class CalendarFilterBindingImpl extends CalendarInputBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here because it
     * holds the root CoordinatorLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acquirer, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.dates, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.button_clean, 5);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CalendarFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 6 slots, which is the five
        // ids above plus the root. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CalendarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 1 (acquirer)
        // comes first and slot 5 (the button) second. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (TextInput) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (MaterialCalendarView) bindings[4]
            , (TextInput) bindings[3]
            , (TextInput) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
