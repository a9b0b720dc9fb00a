/*
 * Binds the expense pie chart panel: the chart, sum text, legend rows, no-data text and the add,
 * filter, statistics and settings buttons. Sixteen ids map to slots 1–16, mapBindings fills a
 * 17-slot array, and the RelativeLayout root in slot 0 is handed up as chartContainer. No data is
 * bound, so the only state is a single dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;

import ru.brarotra.rosneft.R;

public class ExpenseChartBinding extends PieChartBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Ids start at 1 because slot 0 holds the root. line1 and line3 are written with the full
        // package name but refer to the same R class as the import.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sum_text_two, 1);
        viewIdMap.put(R.id.textNoData, 2);
        viewIdMap.put(R.id.chartCosts, 3);
        viewIdMap.put(R.id.layoutChartSum, 4);
        viewIdMap.put(R.id.sum, 5);
        viewIdMap.put(R.id.legend, 6);
        viewIdMap.put(ru.brarotra.rosneft.R.id.line1, 7);
        viewIdMap.put(R.id.line2, 8);
        viewIdMap.put(ru.brarotra.rosneft.R.id.line3, 9);
        viewIdMap.put(R.id.line4, 10);
        viewIdMap.put(R.id.buttonAdd, 11);
        viewIdMap.put(R.id.filterBackground, 12);
        viewIdMap.put(R.id.buttonFilter, 13);
        viewIdMap.put(R.id.buttonStatistics, 14);
        viewIdMap.put(R.id.buttonSettings, 15);
        viewIdMap.put(R.id.imageSettingsAttention, 16);
    }

    public long dirtyFlags = -1;

    public ExpenseChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private ExpenseChartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass, not the slots: the four buttons (11, 13, 15, 14),
        // the chart (3), the root (0), the filter background (12), the attention image (16), then
        // the layouts 4 and 6–10, and finally the texts 5, 1 and 2.
        super(bindingComponent, view, 0,
                (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[15],
                (AppCompatButton) bindings[14],
                (PieChart) bindings[3],
                (RelativeLayout) bindings[0],
                (FrameLayout) bindings[12],
                (AppCompatImageView) bindings[16],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);

        // chartContainer is the root from slot 0; clearing its tag removes the layout tag
        // mapBindings used.
        this.chartContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // There is nothing to write to views, so a binding pass just clears the flag under the
        // same lock that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
