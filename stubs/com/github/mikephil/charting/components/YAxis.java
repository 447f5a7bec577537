// Stand-in for the line chart library's y axis (see charts.LineChart).
package com.github.mikephil.charting.components;

import b.c.a.a.c.g;

public class YAxis extends AxisBase {
    public g formatter = new g();

    /** Makes the axis' labels. */
    public void a(g formatter) {
        this.formatter = formatter;
    }
}
