/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.XAxisRenderer (the library
 * is served by no registry). Only what the app uses (the constructor, drawLabel to override,
 * mAxisLabelPaint) and what the stand-in LineChart calls (computeAxis, renderAxisLabels).
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the labels of the x axis, one per step of the axis granularity. */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float axisMin;
    private float axisMax;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Sets the value range the labels are spread over. */
    public void computeAxis(float min, float max) {
        axisMin = min;
        axisMax = max;
    }

    /** Draws the labels below (or above) the plot area, if the axis shows labels. */
    public void renderAxisLabels(Canvas c) {
        if (mXAxis == null || mTrans == null || mViewPortHandler == null
                || !mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        RectF content = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float gap = Utils.convertDpToPixel(4f);
        float y = bottom ? content.bottom + gap : content.top - gap;
        MPPointF anchor = MPPointF.getInstance(0.5f, bottom ? 0f : 1f);

        // Steps of the granularity, widened so that no more than labelCount labels are drawn.
        float granularity = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        float range = axisMax - axisMin;
        float step = granularity;
        int maxLabels = mXAxis.getLabelCount();
        if (maxLabels <= 1) {
            step = range + granularity;
        } else if (range / step > maxLabels - 1) {
            step = (float) Math.ceil(range / (maxLabels - 1) / granularity) * granularity;
        }
        float[] position = new float[2];
        for (float value = axisMin; value <= axisMax + step / 1000f; value += step) {
            position[0] = value;
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            drawLabel(c, label, position[0], y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
            float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
