/*
 * Binds a layout with a CoordinatorLayout in slot 0 and the R.id.categories LinearLayout in slot
 * 1, which goes to CategoriesBaseBinding as container. The public constructor maps the tree once,
 * and the private one wires the views, tags the root with this binding and calls invalidateAll().
 * dirtyFlags starts at -1, becomes 1 after invalidateAll() and becomes 0 once executeBindings()
 * runs. That method does nothing else, because no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class CategoriesBinding2 extends CategoriesBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.categories, 1);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public CategoriesBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        // Asks for 2 slots: slot 0 for the CoordinatorLayout and slot 1 for the categories view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CategoriesBinding2.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private CategoriesBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        super(bindingComponent, view, 0, (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding under R.id.dataBinding, so data binding can find it again from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() use for their writes.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
