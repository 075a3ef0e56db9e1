/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (the library
 * is served by no registry). Only the member the app overrides is here: getAxisLabel.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label text. */
public abstract class ValueFormatter {

    /** Default: the value as a number, without a fraction when it is whole. */
    public String getAxisLabel(float value, AxisBase axis) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
