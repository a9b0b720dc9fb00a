/*
 * Binds an operation detail layout with rows for date, card number, acquirer, merchant, address,
 * status, cancellation reason and amounts. A static table gives 25 view ids the slots 1 to 25, and
 * the public constructor collects them with the coordinator-layout root into a 26-entry array. The
 * private constructor passes them to the base class in that class's own parameter order, keeps the
 * root and requests a rebind. Nothing is bound from variables, so only the dirty flag changes
 * between rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class OperationDetailBinding extends DetailsFormBinding {
    /**
     * Each slot must be unique and smaller than the 26 passed to mapBindings. An id that is
     * missing from the layout leaves its slot null.
     */
    public static final SparseIntArray operationIds = new SparseIntArray();

    static {
        operationIds.put(R.id.oper_date, 1);
        operationIds.put(R.id.img_time, 2);
        operationIds.put(R.id.oper_date_two, 3);
        operationIds.put(R.id.oper_card_number, 4);
        operationIds.put(R.id.oper_number, 5);
        operationIds.put(R.id.layout_oper_acquirer, 6);
        operationIds.put(R.id.oper_acquirer, 7);
        operationIds.put(R.id.layout_oper_merchant, 8);
        operationIds.put(R.id.oper_merchant, 9);
        operationIds.put(R.id.oper_layout_address, 10);
        operationIds.put(R.id.oper_address, 11);
        operationIds.put(R.id.oper_status, 12);
        operationIds.put(R.id.oper_status_divider, 13);
        operationIds.put(R.id.layout_cancellation_reason, 14);
        operationIds.put(R.id.oper_cancellation_reason, 15);
        operationIds.put(R.id.amount_layout, 16);
        operationIds.put(R.id.amount_hint, 17);
        operationIds.put(R.id.oper_amount, 18);
        operationIds.put(R.id.oper_amount_divider, 19);
        operationIds.put(R.id.oper_cash_layout, 20);
        operationIds.put(R.id.oper_cash_amount_hint, 21);
        operationIds.put(R.id.oper_cash_amount, 22);
        operationIds.put(R.id.oper_cash_amount_divider, 23);
        operationIds.put(R.id.oper_bonus_usage_hint, 24);
        operationIds.put(R.id.oper_bonus_usage, 25);
    }
    public OperationDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 26, null, operationIds));
    }

    // Receives the views looked up by id from the layout.
    private OperationDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        // Arguments follow the base constructor's order, not slot order: slot 17 (amount_hint)
        // comes first, then slot 16 (amount_layout), then slot 2 (img_time). Casting a null slot
        // succeeds, so a missing view shows up as a null field instead of an error here.
        super(_bindingComponent, _root, 0
        ,(AppCompatTextView) mapBindings[17],(LinearLayout) mapBindings[16],(AppCompatImageView) mapBindings[2]
        ,(LinearLayout) mapBindings[14],(LinearLayout) mapBindings[6],(LinearLayout) mapBindings[8]
        ,(AppCompatTextView) mapBindings[7],(AppCompatTextView) mapBindings[11],(AppCompatTextView) mapBindings[18]
        ,(View) mapBindings[19],(AppCompatTextView) mapBindings[25],(AppCompatTextView) mapBindings[24]
        ,(AppCompatTextView) mapBindings[15],(AppCompatTextView) mapBindings[4],(AppCompatTextView) mapBindings[22]
        ,(View) mapBindings[23],(AppCompatTextView) mapBindings[21],(LinearLayout) mapBindings[20]
        ,(AppCompatTextView) mapBindings[1],(AppCompatTextView) mapBindings[3],(LinearLayout) mapBindings[10]
        ,(AppCompatTextView) mapBindings[9],(AppCompatTextView) mapBindings[5],(AppCompatTextView) mapBindings[12]
        ,(View) mapBindings[13]);
        // Slot 0 is the root. The cast throws ClassCastException if the layout root is not a
        // CoordinatorLayout, and the setTag call that follows throws if the root is null.
        coordinatorLayout= (CoordinatorLayout) mapBindings[0];
        coordinatorLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll() before the constructor finishes. executeBindings() clears it, and hasPendingBindings()
     * reports any nonzero value.
     */
    public long dirtyFlags = -1;
    public final CoordinatorLayout coordinatorLayout;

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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it sees the latest write, whether a clear
        // by executeBindings() or a set by invalidateAll().
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
