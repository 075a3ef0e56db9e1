/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LegendEntry (the library
 * is served by no registry). Only the members the app uses are here: label and formColor.
 */
package com.github.mikephil.charting.components;

/** One custom legend row: its text and the colour of its form. */
public class LegendEntry {

    public String label;

    public int formColor;

    public LegendEntry() {
    }
}
