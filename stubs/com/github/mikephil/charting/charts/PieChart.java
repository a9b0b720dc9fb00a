// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart view that keeps its data
// and settings and draws a plain pie, one arc per entry in the data set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends View {
    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private Highlight[] highlighted;
    private boolean drawCenterText;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawSlicesUnderHole;
    private boolean highlightPerTapEnabled = true;
    /** Percent of the pie radius. */
    private float holeRadius = 50f;
    private int holeColor = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
    }

    public void highlightValue(Highlight high) {
        this.highlighted = high == null ? null : new Highlight[] {high};
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        this.drawSlicesUnderHole = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /**
     * Only the slices and the hole are drawn; the description, legend, value labels, highlight and
     * center text set above are kept but never drawn, and nothing reacts to touch, unlike the
     * library.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            total += Math.abs(set.getEntries().get(i).getValue());
        }
        if (total <= 0f) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // With a hole the slices are drawn as a ring between the hole and the outer radius.
        float hole = Math.max(0f, Math.min(holeRadius, 100f)) / 100f;
        float ring = radius * (1f - hole);
        float arcRadius = hole > 0f ? radius - ring / 2f : radius;
        oval.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        paint.setStyle(hole > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(ring);
        if (hole > 0f) {
            Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * hole, holePaint);
        }
        float start = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = 360f * Math.abs(set.getEntries().get(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, hole <= 0f, paint);
            start += sweep;
        }
    }
}
