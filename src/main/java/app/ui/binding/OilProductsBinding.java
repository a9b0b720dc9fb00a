/*
 * Binds a panel row that contains three copies of the same product detail layout. The static
 * tables give ViewDataBinding.mapBindings six slots: two panel layouts, three included detail
 * bindings and a name text. The constructor hands the panels and the name to PanelRowBindingBase
 * and keeps the three detail bindings here as contained bindings. Invalidation, pending checks and
 * rebinds all fan out to the three children in the same fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class OilProductsBinding extends PanelRowBindingBase {

    /**
     * Six slots match the size passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    public static final SparseIntArray viewIds;
    public final OilProductDetailBindingBase firstProduct;
    public final OilProductDetailBindingBase secondProduct;
    public final OilProductDetailBindingBase thirdProduct;
    public long dirtyFlags=-1;

    static {
        // The layout in slot 1 includes view_npz_oil_product_detail three times, and the three
        // include bindings are placed in slots 2, 3 and 4 in the order listed.
        includedLayouts.setIncludes(1, new String[]{"view_npz_oil_product_detail", "view_npz_oil_product_detail", "view_npz_oil_product_detail"}, new int[]{2, 3, 4}, new int[]{R.layout.view_npz_oil_product_detail, R.layout.view_npz_oil_product_detail, R.layout.view_npz_oil_product_detail});
        viewIds = new SparseIntArray();
        // Slot 5 is found by id rather than by tag and becomes the name text.
        viewIds.put(R.id.npz_oil_product_name, 5);
    }

    public OilProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private OilProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 0 reach the base class as its two panel layouts and slot 5 as the text view;
        // the base constructor's parameter order decides which panel each one becomes.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[5]);
        this.firstProduct = (OilProductDetailBindingBase) bindings[2];
        if (this.firstProduct != null) {
            setContainedBinding(this.firstProduct);
        }
        this.secondProduct = (OilProductDetailBindingBase) bindings[3];
        if (this.secondProduct != null) {
            setContainedBinding(this.secondProduct);
        }
        this.thirdProduct = (OilProductDetailBindingBase) bindings[4];
        if (this.thirdProduct != null) {
            setContainedBinding(this.thirdProduct);
        }
        // Both panels carried binding tags that mapBindings used; clearing them drops those
        // markers.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Each detail binding is invalidated directly, so all three includes must exist in the
        // layout.
        this.firstProduct.invalidateAll();
        this.secondProduct.invalidateAll();
        this.thirdProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true on the first dirty source: own flag first, then the first, second and third
        // product.
        if (this.firstProduct.hasPendingBindings()) {
            return true;
        }
        if (this.secondProduct.hasPendingBindings()) {
            return true;
        }
        if (this.thirdProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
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
        // Runs each detail binding's pending work in declaration order, after the own flag has
        // been cleared.
        executeBindingsOn(firstProduct);
        executeBindingsOn(secondProduct);
        executeBindingsOn(thirdProduct);
    }
}
