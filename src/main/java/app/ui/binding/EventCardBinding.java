/*
 * Turns a card layout into typed references: a root FrameLayout plus seven views found by id, with
 * no included layouts and no variables. The public constructor maps an 8-slot array. The private
 * constructor hands slots 1 to 7 to ImageCardBinding and keeps slot 0 as rootLayout. From then on,
 * state lives only in dirtyFlags: invalidateAll() sets it and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.brarotra.rosneft.R;

public class EventCardBinding extends ImageCardBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Each number is the array slot the id lands in. Slot 0 is left for the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.mainLayout, 2);
        viewsWithIds.put(R.id.image_event_layout, 3);
        viewsWithIds.put(ru.brarotra.rosneft.R.id.image, 4);
        viewsWithIds.put(R.id.date, 5);
        viewsWithIds.put(ru.brarotra.rosneft.R.id.title, 6);
        viewsWithIds.put(ru.brarotra.rosneft.R.id.text, 7);
    }


    public final FrameLayout rootLayout;
    /**
     * -1 means pending until executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1;

    public EventCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 8 slots are the root at 0 plus seven ids at 1 through 7. The null means the layout
        // includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private EventCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 5 (R.id.date)
        // comes second, right after the card in slot 1.
        super(bindingComponent, root, 0

                , (CardView) bindings[1]

                , (AppCompatTextView) bindings[5]

                , (SimpleDraweeView) bindings[4]

                , (FrameLayout) bindings[3]

                , (FrameLayout) bindings[2]

                , (AppCompatTextView) bindings[7]

                , (AppCompatTextView) bindings[6]

        );

        rootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings() used to find the root.
        rootLayout.setTag(null);

        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Raises dirtyFlags from -1 to 1 and schedules the first executeBindings().
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to set, so the pass only clears the flag and
            // hasPendingBindings() turns false.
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
        // 1 makes hasPendingBindings() report pending work until executeBindings() runs.
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
