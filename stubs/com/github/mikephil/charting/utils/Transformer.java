/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (the library is
 * served by no registry). The app only passes it on; the stand-in LineChart prepares it and uses
 * it, as does the stand-in XAxisRenderer, to turn values into pixels.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps chart values to pixels inside the plot area of its ViewPortHandler. */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xChartMin;
    private float deltaX = 1f;
    private float yChartMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value range that spans the plot area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.yChartMin = yChartMin;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Replaces each (x, y) value pair in pts by its pixel position. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - xChartMin) / deltaX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - yChartMin) / deltaY * content.height();
        }
    }
}
