// Stand-in for the line chart's data set type (part of the chart stand-in, see
// com.github.mikephil.charting.charts.LineChart): what the chart draws of one line.
package b.c.a.a.e.b;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface f {
    List<Entry> entries();

    String label();

    int color();

    float lineWidth();
}
