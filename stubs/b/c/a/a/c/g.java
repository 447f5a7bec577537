// Stand-in for the line chart's value formatter (part of the chart stand-in, see
// com.github.mikephil.charting.charts.LineChart): whole numbers with thousands separators.
package b.c.a.a.c;

import java.text.NumberFormat;
import java.util.Locale;

public class g {
    public String a(float value) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(value);
    }
}
