/*
 * Binds a refreshable expense list screen whose header view holds an included layout with its own
 * binding. mapBindings fills eight slots, using INCLUDES for the included layout and viewIdMap for
 * five ids. The child binding is registered as contained, so its rebind requests are routed
 * through this binding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding first and then on summary, so both are dirtied, checked and executed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader;

public class ExpenseListBinding extends RefreshListBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    static {
        // Eight slots in total. setIncludes(1, ...) says the view_calculator_list_header include
        // sits inside the view in slot 1, and its binding goes into slot 2.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[] {"view_calculator_list_header"}, new int[] {2}, new int[] {R.layout.view_calculator_list_header});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Id slots start at 3 because slot 0 is the root, slot 1 the header and slot 2 the
        // included binding.
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.recyclerExpense, 4);
        viewIdMap.put(R.id.pagination_progress, 5);
        viewIdMap.put(R.id.emptyView, 6);
        viewIdMap.put(R.id.progress, 7);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1;

    public ExpenseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 8, INCLUDES, viewIdMap));
    }

    private ExpenseListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field. summary is the include at index 2, an ExpenseChartBinding cast to PieChartBinding;
        // bindings[1] is the RecyclerViewHeader.
        super(bindingComponent, view, 1,
                (PieChartBinding) bindings[2],
                (AppCompatTextView) bindings[6],
                (RecyclerViewHeader) bindings[1],
                (ProgressBar) bindings[5],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]);

        // A missing include leaves slot 2 null, so registration is skipped rather than passing
        // null.
        if (summary != null) {
            setContainedBinding(this.summary);
        }
        // header is the view in slot 1; its mapping tag is cleared the same way as the root's.
        this.header.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 1 shifted by the local field count: one field gives 0x2, just as zero
            // fields give 0x1 elsewhere.
            dirtyFlags = 0x2L;
        }
        // The child is marked dirty too, so its pending state follows this one.
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because this binding can be clean while the included one still
        // has work.
        if (this.summary.hasPendingBindings()) {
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
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(this.summary);
    }
}
