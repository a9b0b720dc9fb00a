/*
 * Binds a ticket card whose ConstraintLayout root holds five image views, a guideline, five text
 * views, a bottom FrameLayout and a ShimmerFrameLayout. The public constructor collects 14 views,
 * and the private constructor passes thirteen of them to ShimmerPlaceholderBinding and keeps the
 * root. Binding state is the single mDirtyFlags field, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the object's lock. No variables or observed
 * fields exist, so a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class CoffeeTicketBindingImpl extends ShimmerPlaceholderBinding {

    /**
     * Thirteen ids map to slots 1 to 13, from the top image at 1 to the shimmer layout at 13. The
     * root sits at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.imageCoffeeTicketCountCircle, 3);
        sViewsWithIds.put(R.id.gas_yellow1, 4);
        sViewsWithIds.put(R.id.textCoffeeCount, 5);
        sViewsWithIds.put(R.id.gas_yellow2, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.textViewDescription2, 10);
        sViewsWithIds.put(R.id.textViewSupport, 11);
        sViewsWithIds.put(R.id.bottom_swipe_layout, 12);
        sViewsWithIds.put(R.id.shimmer_frame_layout, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoffeeTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: thirteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CoffeeTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is the FrameLayout (slot 12), two images (slots 4 and 6), the
        // guideline (7), three more images (3, 2, 1), the shimmer (13), then five text views (5,
        // 9, 10, 11, 8). A wrong index between two TextViews would still pass the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.mboundView0.setTag(null);
        // Registers the binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is assigned, so the first scheduled pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags holds any set bit, which is from construction until the first
     * executeBindings.
     */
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

    /**
     * The only work of a pass is to reset the flag to 0, done under the same lock that
     * invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
