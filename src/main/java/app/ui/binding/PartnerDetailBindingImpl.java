/*
 * Concrete binding for the partner detail layout. mapBindings walks the inflated tree into a
 * fourteen-slot array, PARTNER_VIEW_IDS places each view found by id, and the private constructor
 * casts the slots into the superclass's positional arguments. The root is kept here as rootLayout,
 * and the binding registers itself on it. A single dirty flag tracks whether a rebind is pending;
 * with no variables bound, a rebind only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class PartnerDetailBindingImpl extends PartnerDetailBinding {
    /**
     * Id-to-slot map, filled once at class load. Slot 0 is reserved for the root, so the thirteen
     * ids take slots 1 to 13; for example, R.id.discount goes to 13.
     */
    public static final SparseIntArray PARTNER_VIEW_IDS = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        PARTNER_VIEW_IDS.put(R.id.btn_show_detail, 1);
        PARTNER_VIEW_IDS.put(R.id.partner_title, 2);
        PARTNER_VIEW_IDS.put(R.id.address_linear, 3);
        PARTNER_VIEW_IDS.put(R.id.address, 4);
        PARTNER_VIEW_IDS.put(R.id.worktime_linear, 5);
        PARTNER_VIEW_IDS.put(R.id.worktime, 6);
        PARTNER_VIEW_IDS.put(R.id.partner_category, 7);
        PARTNER_VIEW_IDS.put(R.id.link_linear, 8);
        PARTNER_VIEW_IDS.put(R.id.link, 9);
        PARTNER_VIEW_IDS.put(R.id.create_route, 10);
        PARTNER_VIEW_IDS.put(R.id.discount_layout, 11);
        PARTNER_VIEW_IDS.put(R.id.discount_text, 12);
        PARTNER_VIEW_IDS.put(R.id.discount, 13);
    }

    public PartnerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, PARTNER_VIEW_IDS));
    }

    private PartnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: slots 4, 3, 1, 10, 13, 11, 12, 9, 8, 7, 2, 6, 5 fill address through
        // worktimeLinear, so R.id.partner_title in slot 2 arrives as partnerTitle.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4], (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (RelativeLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (LinearLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6], (LinearLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count passed to super is 0, so no observable is ever registered and there is
     * no change to report.
     */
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
