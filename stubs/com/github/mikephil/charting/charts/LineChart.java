/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is
 * served by no registry). Only the members the app calls are here. It keeps its data and
 * settings and draws them plainly: a polyline with dots per data set, the x labels through the
 * (replaceable) XAxisRenderer, y labels and grid lines, and the marker at the entry a tap
 * selects. Dragging and zooming are not rebuilt: the whole data range is always shown, and the
 * drag/scale settings are only kept.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {

    private static final float VALUE_TEXT_SIZE_DP = 9f;
    private static final float MARGIN_DP = 8f;
    /** Room left above the highest value, as a fraction of the value range. */
    private static final float SPACE_TOP = 0.1f;

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Transformer leftAxisTransformer = new Transformer(viewPortHandler);
    private final Transformer rightAxisTransformer = new Transformer(viewPortHandler);
    private final ValueFormatter valueTextFormatter = new ValueFormatter() {
    };
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis,
            leftAxisTransformer);

    private LineData data;
    private String noDataText = "No chart data";
    private int maxVisibleValueCount = 100;
    private boolean drawMarkers = true;
    private MarkerView marker;
    private OnChartValueSelectedListener valueSelectedListener;
    private OnChartGestureListener gestureListener;
    private Entry highlightedEntry;
    private Highlight highlight;

    // Kept only: the stand-in neither drags nor zooms.
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float dragOffsetX;
    private float scaleMinimumX = 1f;
    private float scaleMinimumY = 1f;

    /** Share of the entries (x) and of their height (y) drawn while animateXY runs. */
    private float phaseX = 1f;
    private float phaseY = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] point = new float[2];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Replaces the data; any selected entry is dropped. */
    public void setData(LineData data) {
        this.data = data;
        highlightedEntry = null;
        highlight = null;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? rightAxisTransformer : leftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        valueSelectedListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Entry values are written only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragOffsetX(float offset) {
        dragOffsetX = offset;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinimumX = scaleX;
        scaleMinimumY = scaleY;
    }

    /** Resets the zoom. The stand-in never zooms, so the full range stays shown; it redraws. */
    public void fitScreen() {
        invalidate();
    }

    /** Draws the lines in from the left (durationMillisX) and up from the bottom (durationMillisY). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animatorX.start();
        animatorY.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            drawNoDataText(canvas);
            return;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        prepareViewPort();
        prepareTransformer(axisLeft, leftAxisTransformer, xMin, xMax);
        prepareTransformer(axisRight, rightAxisTransformer, xMin, xMax);

        drawYAxis(canvas, axisLeft, leftAxisTransformer);
        drawYAxis(canvas, axisRight, rightAxisTransformer);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        if (xAxisRenderer != null) {
            xAxisRenderer.computeAxis(xMin, xMax);
            xAxisRenderer.renderAxisLabels(canvas);
        }
        drawHighlight(canvas);
    }

    private void drawNoDataText(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) {
            return;
        }
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    /** Plot area: the view minus room for the axis labels and the value texts. */
    private void prepareViewPort() {
        float margin = Utils.convertDpToPixel(MARGIN_DP);
        float left = margin + outsideLabelWidth(axisLeft);
        float right = margin + outsideLabelWidth(axisRight);
        float top = margin + Utils.convertDpToPixel(VALUE_TEXT_SIZE_DP);
        float bottom = margin;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // room for two label lines, as the app's renderer writes month and year
            float labelRoom = 2f * (metrics.descent - metrics.ascent) + margin;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelRoom;
            } else {
                top += labelRoom;
            }
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        textPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        String widest = axis.getValueFormatter().getAxisLabel(axisMax(), axis);
        return textPaint.measureText(widest) + Utils.convertDpToPixel(axis.getXOffset());
    }

    private float axisMin(YAxis axis) {
        return axis.isAxisMinCustom() ? axis.getAxisMinimum() : data.getYMin();
    }

    private float axisMax() {
        float min = Math.min(data.getYMin(), axisMin(axisLeft));
        float max = data.getYMax();
        float range = max - min;
        return max + (range > 0f ? range * SPACE_TOP : 1f);
    }

    private void prepareTransformer(YAxis axis, Transformer transformer, float xMin, float xMax) {
        float yMin = axisMin(axis);
        float yMax = Math.max(axisMax(), yMin + 1f);
        transformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
    }

    /** Grid lines and labels at labelCount evenly spaced values of the axis. */
    private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float yMin = axisMin(axis);
        float yMax = Math.max(axisMax(), yMin + 1f);
        int count = Math.max(2, axis.getLabelCount());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(Color.argb(60, Color.red(axis.getTextColor()),
                Color.green(axis.getTextColor()), Color.blue(axis.getTextColor())));
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float offset = Utils.convertDpToPixel(axis.getXOffset());
        float x;
        if (leftSide) {
            x = inside ? content.left + offset : content.left - offset;
            textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            x = inside ? content.right - offset : content.right + offset;
            textPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            point[0] = 0f;
            point[1] = value;
            transformer.pointValuesToPixel(point);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, point[1], content.right, point[1], linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x,
                        point[1] - textPaint.descent(), textPaint);
            }
        }
    }

    private int visibleCount(LineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * phaseX);
    }

    /** Pixel position of an entry, with the running y animation applied. */
    private void entryToPixel(Entry entry, float[] out) {
        float yMin = axisMin(axisLeft);
        out[0] = entry.getX();
        out[1] = yMin + (entry.getY() - yMin) * phaseY;
        leftAxisTransformer.pointValuesToPixel(out);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = visibleCount(set);
        if (count == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            entryToPixel(set.getEntryForIndex(i), point);
            if (i == 0) {
                path.moveTo(point[0], point[1]);
            } else {
                path.lineTo(point[0], point[1]);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, linePaint);

        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        boolean drawValues = set.isDrawValuesEnabled()
                && data.getEntryCount() < maxVisibleValueCount;
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(VALUE_TEXT_SIZE_DP));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            entryToPixel(entry, point);
            fillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(point[0], point[1], radius, fillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                fillPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(point[0], point[1], radius / 2f, fillPaint);
            }
            if (drawValues) {
                canvas.drawText(valueTextFormatter.getAxisLabel(entry.getY(), null), point[0],
                        point[1] - radius - textPaint.descent(), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightedEntry == null
                || highlight.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        entryToPixel(highlightedEntry, point);
        if (set.isDrawHighlightIndicatorsEnabled()) {
            RectF content = viewPortHandler.getContentRect();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(1f);
            linePaint.setColor(set.getColor());
            canvas.drawLine(point[0], content.top, point[0], content.bottom, linePaint);
            canvas.drawLine(content.left, point[1], content.right, point[1], linePaint);
        }
        if (drawMarkers && marker != null) {
            marker.draw(canvas, point[0], point[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event,
                            ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(event);
                }
                selectEntryAt(event.getX());
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event,
                            ChartTouchListener.ChartGesture.SINGLE_TAP);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event,
                            ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Selects the entry whose point is horizontally closest to the tap, among the sets that allow
     * it. Tapping the selected entry again, or tapping with nothing to select, clears the
     * selection.
     */
    private void selectEntryAt(float touchX) {
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        Entry nearest = null;
        int nearestSet = -1;
        float nearestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                entryToPixel(entry, point);
                float distance = Math.abs(point[0] - touchX);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = entry;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || nearest == highlightedEntry) {
            highlightedEntry = null;
            highlight = null;
            if (valueSelectedListener != null) {
                valueSelectedListener.onNothingSelected();
            }
        } else {
            highlightedEntry = nearest;
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
            if (valueSelectedListener != null) {
                valueSelectedListener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
    }
}
