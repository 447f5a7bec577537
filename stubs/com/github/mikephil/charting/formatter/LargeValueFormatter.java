// Stand-in for the line chart library's formatter of large axis values (part of the chart stand-in,
// see charts.LineChart): whole numbers with thousands separators.
package com.github.mikephil.charting.formatter;

import java.text.NumberFormat;
import java.util.Locale;

public class LargeValueFormatter {
    public String getFormattedValue(float value) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(value);
    }
}
