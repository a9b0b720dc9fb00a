/*
 * Binds a promo code screen with a RelativeLayout root: a LinearLayout holding a
 * FixedTextInputEditText and an apply button, and a FrameLayout that includes an error layout. The
 * constructor maps seven slots, passes four views to FixedInputBinding, keeps the root, the
 * FrameLayout and the included CardItemBinding, and links that child. Every dirty-flag method acts
 * on this binding and then on the child, so the error layout always rebinds with the screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.FixedTextInputEditText;

public class PromoCodeBindingImpl extends FixedInputBinding {

    /**
     * Covers 7 slots. The FrameLayout at slot 1 includes view_technical_work_error, whose binding
     * takes slot 2.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
            1
            , new String[] {"view_technical_work_error"}
            , new int[] {2}
            , new int[] {ru.brarotra.rosneft.R.layout.view_technical_work_error});
        // The promo layout, edit field, button and error container occupy slots 3 to 6. The first
        // three slots are the root, the wrapper and the child binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoCodeLayout, 3);
        sViewsWithIds.put(R.id.editPromoCode, 4);
        sViewsWithIds.put(R.id.applyPromoCodeButton, 5);
        sViewsWithIds.put(R.id.errorLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final app.ui.binding.CardItemBinding errorBinding;

    public PromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots in total, with sIncludes supplying the child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 5) comes first and the promo layout (slot 3) last, per the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (FixedTextInputEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The wrapper FrameLayout around the included error layout.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Child binding of the include, filled in by mapBindings from slot 2.
        this.errorBinding = (app.ui.binding.CardItemBinding) bindings[2];
        // make this binding the containing binding of the included error layout
        if (this.errorBinding != null) {
            // After linking, a rebind requested by the child is handled by this binding.
            setContainedBinding(this.errorBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Comes after errorBinding is set because invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, invalidates the child so it also rebinds, then schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Looks at the child only after releasing this object's lock. The result is true if either
     * binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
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

    /**
     * A pass resets only the local flags, and executeBindingsOn then executes whatever the error
     * binding still has pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included error layout
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
