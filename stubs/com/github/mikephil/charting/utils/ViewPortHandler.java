/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (the library is
 * served by no registry). The app only passes it on; the stand-in LineChart sets the plot area
 * and the stand-in Transformer and XAxisRenderer read it.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The size of the chart and the rectangle the data is plotted in. */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    /** Sets the plot area: the chart minus the given margins. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight,
            float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight,
                chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
