/*
 * Binds a confirmation dialog card with a title, a message, two dividers and cancel and OK
 * buttons. mapBindings fills a seven-slot array. The root, a MaterialCardView in slot 0, is passed
 * up as cardView, and the other six views come from the id table. With no variables, the binding
 * cycle is invalidateAll setting dirtyFlags to 0x1 and requesting a rebind, then executeBindings
 * clearing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;
import com.google.android.material.card.MaterialCardView;

public class ConfirmDialogBinding extends CardActionBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.text, 2);
        viewIdMap.put(ru.brarotra.rosneft.R.id.divider, 3);
        viewIdMap.put(ru.brarotra.rosneft.R.id.btn_cancel, 4);
        viewIdMap.put(ru.brarotra.rosneft.R.id.divider2, 5);
        viewIdMap.put(ru.brarotra.rosneft.R.id.btn_ok, 6);
    }

    public long dirtyFlags = -1;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order: cancel (4), OK (6), the two dividers (3 and 5),
        // the card root (0), then text (2) before title (1).
        super(bindingComponent, view, 0,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[6],
                (View) bindings[3],
                (View) bindings[5],
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        // cardView is the root card from slot 0, so this clears the layout tag it carried during
        // mapping.
        this.cardView.setTag(null);

        // Registering under the dataBinding key lets the binding be recovered from the root view.
        view.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, so these calls change no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
