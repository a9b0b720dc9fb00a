/*
 * Binds a layout holding a title, an address and two copies of an included row layout. The static
 * tables tell mapBindings() where each view and include goes in a six-slot array; the constructor
 * casts the slots, links both includes as contained bindings and marks everything dirty. Dirty
 * state spreads downward: invalidateAll() and executeBindings() act on this binding and then on
 * both includes, and hasPendingBindings() asks all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class NpzItemBinding extends TitleListBinding {

    /**
     * Declares that the view in slot 1 contains two inclusions of the same row layout, placed in
     * slots 2 and 3; the 6 matches the array size used in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_npz_oil_product", "view_npz_oil_product"},
            new int[] {2, 3},
            new int[] {R.layout.view_npz_oil_product,
                R.layout.view_npz_oil_product});
    }

    /**
     * Plain views take slots 4 and 5, after the include slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.npz_title, 4);
        sViewsWithIds.put(R.id.npz_address, 5);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    // included layouts
    public final app.ui.binding.PanelRowBindingBase oilProductFirst;
    public final app.ui.binding.PanelRowBindingBase oilProductSecond;

    public NpzItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NpzItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding object for the included layout, not a view, because sIncludes
        // declared it as an include.
        this.oilProductFirst = (app.ui.binding.PanelRowBindingBase) bindings[2];
        // link the included binding to this one as its container
        if (this.oilProductFirst != null) {
            setContainedBinding(this.oilProductFirst);
        }
        this.oilProductSecond = (app.ui.binding.PanelRowBindingBase) bindings[3];
        // Linking means a rebind requested by this include goes through this binding.
        if (this.oilProductSecond != null) {
            setContainedBinding(this.oilProductSecond);
        }
        this.value.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks this and the included bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirties both includes as well, so hasPendingBindings() stays true until each of them is cleared.
        oilProductFirst.invalidateAll();
        oilProductSecond.invalidateAll();
        requestRebind();
    }

    // true while this or an included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag reads clean; the first dirty source found
        // ends the search.
        if (oilProductFirst.hasPendingBindings()) {
            return true;
        }
        if (oilProductSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and stores nothing.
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
        // After clearing its own flag, this lets each include run its pending bindings, the first
        // include and then the second.
        executeBindingsOn(oilProductFirst);
        executeBindingsOn(oilProductSecond);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
