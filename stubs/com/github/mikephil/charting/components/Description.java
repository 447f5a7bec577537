// Stand-in for the line chart library's description (see charts.LineChart), which draws none.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
