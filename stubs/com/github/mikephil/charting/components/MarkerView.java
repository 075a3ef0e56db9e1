/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (the library is
 * served by no registry). Only the members the app calls or overrides are here: the constructor,
 * refreshContent, draw(Canvas, float, float), getOffsetForDrawingAtPoint and setChartView.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A small view, inflated from a layout, that the chart draws above the selected entry. It is
 * never attached to a window: the chart measures it and draws it onto its own canvas.
 */
public class MarkerView extends RelativeLayout {

    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    /** Called with the newly selected entry; subclasses fill their views, then call super. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /**
     * Where to draw the marker relative to the point: centred above it, moved back inside the
     * chart where it would cross an edge, and below the point when there is no room above.
     */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        float offsetX = -getWidth() / 2f;
        float offsetY = -getHeight();
        LineChart chart = getChartView();
        if (chart != null) {
            if (posX + offsetX < 0f) {
                offsetX = -posX;
            } else if (posX + offsetX + getWidth() > chart.getWidth()) {
                offsetX = chart.getWidth() - posX - getWidth();
            }
            if (posY + offsetY < 0f) {
                offsetY = 0f;
            }
        }
        return MPPointF.getInstance(offsetX, offsetY);
    }

    /** Draws the marker onto the chart's canvas for the point at (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }

    private void measureAndLayout() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
