/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (the library is
 * served by no registry). Only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which of the two value axes a data set or transformer belongs to. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    /** Whether the labels are drawn outside or inside the plot area. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        labelPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
