/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (the
 * library is served by no registry). Only the members the app calls are here, plus the getters
 * the stand-in LineChart reads to draw.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Common settings of a chart part (axis, legend, description). Text size is in dp. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float xOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getXOffset() {
        return xOffset;
    }
}
