/*
 * Binds a confirmation card with a text view and two buttons. mapBindings fills four slots: slot 0
 * is the MaterialCardView root and slots 1 to 3 come from sViewsWithIds. All four go to
 * CardActionsBinding, in alphabetical order of their ids. No views are kept here and no data is
 * bound, so the only state is the dirty flag: set in invalidateAll(), read in hasPendingBindings()
 * and cleared in executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class DeleteConfirmBinding extends CardActionsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The fully qualified ru.brarotra.rosneft.R names the same class as the import, so both
        // forms resolve to the same ids.
        sViewsWithIds.put(ru.brarotra.rosneft.R.id.button_delete, 2);
        sViewsWithIds.put(ru.brarotra.rosneft.R.id.button_cancel, 3);
    }

    public DeleteConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeleteConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is button_cancel (3), button_delete (2), the root card (0), then text (1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tag that marked the root card for mapBindings.
        this.cardView.setTag(null);
        root.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
        // The field initializer has already set every bit before this body runs; invalidateAll() narrows the
        // flags to 0x1.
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
        // Reports every id as handled, although nothing is stored.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
