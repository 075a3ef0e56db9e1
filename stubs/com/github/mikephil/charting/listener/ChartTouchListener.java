/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.ChartTouchListener (the
 * library is served by no registry). The app only uses its nested ChartGesture type; the
 * constants are the ones the stand-in LineChart reports (it neither drags nor zooms).
 */
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    /** The gesture a touch sequence was recognised as. */
    public enum ChartGesture {
        NONE,
        SINGLE_TAP
    }
}
