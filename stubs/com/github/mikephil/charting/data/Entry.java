/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the library is served by
 * no registry). Only the members the app calls are here, plus getY for the stand-in chart.
 */
package com.github.mikephil.charting.data;

/** One point of a data set. */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
