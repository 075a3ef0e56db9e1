/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.OnChartValueSelectedListener
 * (the library is served by no registry). Both callbacks the app implements are here.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
