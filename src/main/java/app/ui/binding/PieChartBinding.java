/*
 * Holds typed references to the views of a data-bound layout built around a pie chart: four
 * buttons, the chart with its container, frame and icon, six linear layouts and three text views.
 * A concrete subclass finds the views and passes them in. After ViewDataBinding's constructor
 * runs, each one is stored in a final field of the same name, so the references are fixed for the
 * binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

    // views
    public final AppCompatButton buttonA;
    public final androidx.appcompat.widget.AppCompatButton buttonB;
    public final AppCompatButton buttonC;
    public final androidx.appcompat.widget.AppCompatButton buttonD;
    /**
     * This class only stores the chart view from the charting library; it sets no data on it.
     */
    public final PieChart pieChart;
    public final RelativeLayout chartContainer;
    public final FrameLayout chartFrame;
    public final AppCompatImageView chartIcon;
    public final LinearLayout legendA;
    public final LinearLayout legendB;
    public final android.widget.LinearLayout divider;
    public final LinearLayout legendC;
    public final LinearLayout legendD;
    public final LinearLayout legendE;
    public final androidx.appcompat.widget.AppCompatTextView valueA;
    public final androidx.appcompat.widget.AppCompatTextView valueB;
    public final androidx.appcompat.widget.AppCompatTextView valueC;

    /**
     * Parameters come in the same order as the fields. Many share a type (four buttons, six linear
     * layouts, three text views), so a subclass that swaps two of them still compiles and shows
     * the mistake only as the wrong view being updated at runtime.
     */
    public PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonA
        , androidx.appcompat.widget.AppCompatButton buttonB
        , androidx.appcompat.widget.AppCompatButton buttonC
        , androidx.appcompat.widget.AppCompatButton buttonD
        , com.github.mikephil.charting.charts.PieChart pieChart
        , android.widget.RelativeLayout chartContainer
        , android.widget.FrameLayout chartFrame
        , androidx.appcompat.widget.AppCompatImageView chartIcon
        , android.widget.LinearLayout legendA
        , android.widget.LinearLayout legendB
        , android.widget.LinearLayout divider
        , android.widget.LinearLayout legendC
        , android.widget.LinearLayout legendD
        , android.widget.LinearLayout legendE
        , androidx.appcompat.widget.AppCompatTextView valueA
        , androidx.appcompat.widget.AppCompatTextView valueB
        , androidx.appcompat.widget.AppCompatTextView valueC
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.pieChart = pieChart;
        this.chartContainer = chartContainer;
        this.chartFrame = chartFrame;
        this.chartIcon = chartIcon;
        this.legendA = legendA;
        this.legendB = legendB;
        this.divider = divider;
        this.legendC = legendC;
        this.legendD = legendD;
        this.legendE = legendE;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }
}
