/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (the library is served
 * by no registry). Only what the app and the stand-in classes use: the two coordinates and
 * getInstance.
 */
package com.github.mikephil.charting.utils;

/** A point, or an anchor given as fractions of a text's width and height. */
public class MPPointF {

    public float x;
    public float y;

    private MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
