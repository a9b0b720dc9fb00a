/*
 * Concrete data binding for a card layout: an eleven-slot view map, a constructor that casts each
 * slot into the parent's fields, and a one-bit dirty flag. No variables are stored and no observed
 * field triggers a rebind, so a rebind pass only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.ProportionalImageView;

public class CardBinding extends AbstractCardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public CardBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots: the RelativeLayout root at 0 plus the ten id-mapped views at 1 to 10 listed in
        // the static table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and argument order differ: barcode is slot 9, barcodeContainer 8, barcodeText
        // 10, cardNumber 7, logo 3, container 0, status 2, statusText 1, strip 4, subTitle 6 and
        // title 5. Renumbering the table requires the same change in these casts.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[9], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ProportionalImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        // container is the root from slot 0; its plain tag is cleared once mapping has used it.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits-set start value with 1 and requests a rebind, so the card reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, so no variable makes the binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    static {
        // The table sits at the end of the class, but as a static initializer it runs when the
        // class is initialized, before any constructor reads it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_text, 1);
        viewsWithIds.put(R.id.status, 2);
        viewsWithIds.put(R.id.logo, 3);
        viewsWithIds.put(R.id.strip, 4);
        viewsWithIds.put(ru.brarotra.rosneft.R.id.title, 5);
        viewsWithIds.put(R.id.sub_title, 6);
        viewsWithIds.put(R.id.card_number, 7);
        viewsWithIds.put(R.id.barcode_container, 8);
        viewsWithIds.put(R.id.barcode, 9);
        viewsWithIds.put(R.id.barcode_text, 10);
    }
}
