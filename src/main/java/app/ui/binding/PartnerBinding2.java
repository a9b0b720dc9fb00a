/*
 * Binds a partner detail layout that has no variables and no included layouts.
 * ViewDataBinding.mapBindings fills six slots: slot 0 is the tagged root and slots 1 to 5 are
 * found by id. The constructor hands five of them to PartnerBindingBase and keeps the root here. A
 * rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.brarotra.rosneft.R;

public class PartnerBinding2 extends PartnerBindingBase {

    /**
     * Id-to-slot table: slot 1 is the category text, slot 2 the link container, slot 3 the link,
     * slot 4 the address count and slot 5 the map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.partner_category, 1);
        viewIds.put(R.id.link_linear, 2);
        viewIds.put(R.id.link, 3);
        viewIds.put(R.id.addresses_count, 4);
        viewIds.put(R.id.map, 5);
    }

    public final LinearLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets it to 1; any nonzero value counts as pending.
     */
    public long dirtyFlags=-1;

    public PartnerBinding2(DataBindingComponent bindingComponent, View root) {
        // Null is passed for included layouts because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private PartnerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows PartnerBindingBase's parameters, not slot order: 4, 3, 2, 5, 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[2], (MapView) bindings[5], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // There are no child bindings, so only the own flag decides.
            return this.dirtyFlags != 0;
        }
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
        // Clearing the flag is the only work, since no view here is driven by a variable.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
