/*
 * Turns an indicator layout into typed references: a root RelativeLayout plus an indicator view,
 * its layout and an image, each found by id. The public constructor maps a 4-slot array and the
 * private one hands slots 3, 2 and 1 to IndicatorBinding. It keeps slot 0 itself. Pending state is
 * the single dirtyFlags field, which invalidateAll() sets to 1 and executeBindings() clears to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.IndicatorView;

public class IndicatorBinding2 extends IndicatorBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 in the bindings array; slots 2 and 3 follow, and slot 0 is the root.
        viewsWithIds.put(R.id.indicator_view, 1);
        viewsWithIds.put(R.id.indicator_layout, 2);
        viewsWithIds.put(R.id.image_indicator, 3);
    }


    public final RelativeLayout rootLayout;
    /**
     * -1 means pending until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public IndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 4 slots are the root plus three ids. The null means there is no included layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private IndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which runs backward through the
        // slots: 3, then 2, then 1.
        super(bindingComponent, root, 0

                , (AppCompatImageView) bindings[3]

                , (LinearLayout) bindings[2]

                , (IndicatorView) bindings[1]

        );

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings() read on the root.
        rootLayout.setTag(null);

        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }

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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() returning true until executeBindings() clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
