/*
 * Base class for a binding that shows a PieChart beside sum text views. It keeps the chart, the
 * RelativeLayout holding the sums, and three text views (azsSum, partnerSum and sum) in final
 * fields set after ViewDataBinding's constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class OperationChartBaseBinding extends ViewDataBinding {
  public final AppCompatTextView azsSum;

  public final RelativeLayout sumLayout;

  public final PieChart operationChart;

  public final AppCompatTextView partnerSum;

  public final AppCompatTextView sum;

  public OperationChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView azsSum, RelativeLayout sumLayout, PieChart operationChart,
      AppCompatTextView partnerSum, AppCompatTextView sum, AppCompatTextView sumText,
      AppCompatTextView sumTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azsSum = azsSum;
    this.sumLayout = sumLayout;
    this.operationChart = operationChart;
    this.partnerSum = partnerSum;
    this.sum = sum;
  }
}
