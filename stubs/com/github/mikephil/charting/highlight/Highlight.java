/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (the library is
 * served by no registry). The app only passes it on; the stand-in LineChart creates one for the
 * entry a tap selects.
 */
package com.github.mikephil.charting.highlight;

/** The selected entry: its values and the index of its data set. */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
