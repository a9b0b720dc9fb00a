/*
 * Binds a fuel price layout. mapBindings fills a nine-slot array, with the outer FrameLayout in
 * slot 0 and the ids in viewIdMap in slots 1 to 8, and the constructor passes eight of them to
 * ListItemBaseBinding in that class's parameter order. The binding is tagged onto its root and
 * marked dirty. executeBindings has nothing to apply and only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class FuelPriceBinding extends ListItemBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        // R.id.root is an inner view in slot 1, separate from the outer root view that mapBindings
        // places in slot 0.
        viewIdMap.put(R.id.root, 1);
        viewIdMap.put(R.id.layoutPriceName, 2);
        viewIdMap.put(R.id.view_fuel_name_tv, 3);
        viewIdMap.put(R.id.view_fuel_name_image, 4);
        viewIdMap.put(R.id.price_layout, 5);
        // The _rur, _dot and _kop views take slots 6, 7 and 8, but they reach the base constructor
        // in the order 7, 8, 6.
        viewIdMap.put(R.id.tv_price_for_pulsar_rur, 6);
        viewIdMap.put(R.id.tv_price_for_pulsar_dot, 7);
        viewIdMap.put(R.id.tv_price_for_pulsar_kop, 8);
    }

    public FuelPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FuelPriceBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The slots are passed in the order 2, 5, 1, 7, 8, 6, 4, 3. The casts fix the expected
        // view types, so a layout change that alters one of these types throws at construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
}
