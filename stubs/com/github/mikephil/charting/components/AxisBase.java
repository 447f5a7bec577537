// Stand-in for the line chart library's axis (see charts.LineChart): range, labels and colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    /** NaN until set: the chart then takes the range from the data. */
    public float minimum = Float.NaN;
    public float maximum = Float.NaN;
    public int labelCount = 6;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setAxisMaximum(float maximum) {
        this.maximum = maximum;
    }

    public void setAxisMinimum(float minimum) {
        this.minimum = minimum;
    }

    /** Labels are drawn at even steps whatever the granularity. */
    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }
}
