// Stand-in for the line chart library's data: the lines to draw (see charts.LineChart).
package com.github.mikephil.charting.data;

import b.c.a.a.e.b.f;

import java.util.List;

public class LineData {
    public final List<f> dataSets;

    public LineData(List<f> dataSets) {
        this.dataSets = dataSets;
    }
}
