/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (the library is
 * served by no registry). Only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Side of the chart the labels are drawn on. */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Rotation of each label, in degrees. */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
