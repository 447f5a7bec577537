// Stand-in for the line chart library's data set type (part of the chart stand-in, see
// charts.LineChart): what the chart draws of one line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> entries();

    String label();

    int color();

    float lineWidth();
}
