/*
 * Turns a RelativeLayout root and one text view found by id into typed references. The public
 * constructor maps a 2-slot array and hands the text view in slot 1 to TextHeaderBindingBase. It
 * keeps slot 0 as rootLayout. Pending work is the single dirtyFlags field, which invalidateAll()
 * sets and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class TextHeaderBinding extends TextHeaderBindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The text view lands in slot 1; the root is slot 0.
        viewsWithIds.put(R.id.text_header, 1);
    }


    public final RelativeLayout rootLayout;
    /**
     * -1 means pending until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public TextHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 2 slots with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private TextHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[1]

        );

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings() read on the root.
        rootLayout.setTag(null);

        // Registers this binding on the root for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first pass.
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only resets the flag.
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
