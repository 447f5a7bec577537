// Stand-in for the line chart library's y axis (see charts.LineChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.LargeValueFormatter;

public class YAxis extends AxisBase {
    public LargeValueFormatter formatter = new LargeValueFormatter();

    /** Makes the axis' labels. */
    public void setValueFormatter(LargeValueFormatter formatter) {
        this.formatter = formatter;
    }
}
