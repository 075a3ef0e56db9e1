/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (the library is
 * served by no registry). Only the members the app calls are here. The legend keeps its
 * settings; the stand-in chart does not draw it (the app switches it off and shows its own
 * legend rows).
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    /** Shape drawn next to each legend label. */
    public enum LegendForm {
        SQUARE,
        CIRCLE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formToTextSpace = 5f;
    private boolean wordWrapEnabled;
    private final List<LegendEntry> customEntries = new ArrayList<>();

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    /** Replaces the legend rows with the given ones. */
    public void setCustom(List<LegendEntry> entries) {
        customEntries.clear();
        customEntries.addAll(entries);
    }

    public List<LegendEntry> getEntries() {
        return customEntries;
    }
}
