/*
 * Binds the statistics screen: a toolbar include at the top, a container holding six included stat
 * sections, a date-period text, a progress bar and a no-data text. mapBindings fills twelve slots
 * from INCLUDES and three ids, and the toolbar and the six section bindings are registered as
 * contained. Each lifecycle method acts on this binding and then on the seven children in one
 * fixed order: toolbar, first, sixth, third, fourth, fifth, second. That way a dirty mark, a
 * pending check and an execute pass reach the whole tree.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class StatsFragmentBinding extends MultiSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Twelve slots: root 0, container 1, toolbar 2, sections 3–8 and ids 9–11.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // setIncludes(0, ...) places the toolbar include directly under the root. setIncludes(1,
        // ...) places the six stat layouts inside the container, in slots 3 to 8 in the order
        // listed.
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
        INCLUDES.setIncludes(1, new String[] {"view_stat_fuel", "view_stat_wash", "view_stat_parking", "view_stat_product", "view_stat_services", "view_stat_mileage"}, new int[] {3, 4, 5, 6, 7, 8}, new int[] {R.layout.view_stat_fuel, R.layout.view_stat_wash, R.layout.view_stat_parking, R.layout.view_stat_product, R.layout.view_stat_services, R.layout.view_stat_mileage});
    }

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.set_date_period, 9);
        viewIdMap.put(R.id.progress, 10);
        viewIdMap.put(R.id.no_data, 11);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final LinearLayout statsContainer;
    public final ToolbarBaseBinding toolbarBinding;

    public long dirtyFlags = -1;

    public StatsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 12, INCLUDES, viewIdMap));
    }

    private StatsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 6. The slots passed are the ids 11, 10 and 9, then the sections 3, 8,
        // 5, 6, 7 and 4, which are the fuel, mileage, parking, product, services and wash layouts
        // in alphabetical order.
        super(bindingComponent, view, 6,
                (AppCompatTextView) bindings[11],
                (ProgressBar) bindings[10],
                (AppCompatTextView) bindings[9],
                (BaseStatBinding) bindings[3],
                (MileageDaysBinding) bindings[8],
                (ExpenseItemBinding2) bindings[5],
                (ProductsItemBinding) bindings[6],
                (InfoRowBaseBinding) bindings[7],
                (ServiceInfoBinding) bindings[4]);

        // The toolbar binding is held here, not in the superclass.
        toolbarBinding = (ToolbarBaseBinding) bindings[2];

        // Each include is registered only when mapBindings filled its slot; a null slot is
        // skipped.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The container from slot 1 holds the section includes; its mapping tag is cleared like
        // the root's.
        this.statsContainer = (LinearLayout) bindings[1];
        this.statsContainer.setTag(null);

        if (firstSection != null) {
            setContainedBinding(firstSection);
        }
        if (secondSection != null) {
            setContainedBinding(secondSection);
        }
        if (thirdSection != null) {
            setContainedBinding(thirdSection);
        }
        if (fourthSection != null) {
            setContainedBinding(fourthSection);
        }
        if (fifthSection != null) {
            setContainedBinding(fifthSection);
        }
        if (sixthSection != null) {
            setContainedBinding(sixthSection);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 shifted by the local field count of six gives 0x40.
            dirtyFlags = 0x40L;
        }
        // Children are dirtied in the same fixed order in which hasPendingBindings checks them and
        // executeBindings runs them.
        this.toolbarBinding.invalidateAll();
        this.firstSection.invalidateAll();
        this.sixthSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.fourthSection.invalidateAll();
        this.fifthSection.invalidateAll();
        this.secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock and stop at the first child with pending work; false
        // is returned only after all seven report none.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }

        if (sixthSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (fifthSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flag. The children's pending work runs next, with one
            // executeBindingsOn call each.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(firstSection);
        executeBindingsOn(sixthSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(fourthSection);
        executeBindingsOn(fifthSection);
        executeBindingsOn(secondSection);
    }
}
