/*
 * Binds a card dialog whose MaterialCardView root holds a WebView, a divider and an OK button. The
 * public constructor maps four slots, and the private constructor hands every view, including the
 * root, to WebCardBinding, then tags the root and schedules the first pass. mDirtyFlags is the
 * only state; invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class WebDialogBindingImpl extends WebCardBinding {

    /**
     * R.id.text maps to the WebView in slot 1, the divider to slot 2 and the OK button to slot 3.
     * The card root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(ru.brarotra.rosneft.R.id.divider, 2);
        sViewsWithIds.put(ru.brarotra.rosneft.R.id.button_ok, 3);
    }

    public WebDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the card root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WebDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 3) comes first and the WebView (slot 1) last. The root card from slot 0
        // is the third argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // reportHead is the superclass field holding the root card, so this clears the root's
        // mapping tag.
        this.reportHead.setTag(null);
        // Stores the binding on the root so it can be found from the view.
        root.setTag(ru.brarotra.rosneft.R.id.dataBinding, this);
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
