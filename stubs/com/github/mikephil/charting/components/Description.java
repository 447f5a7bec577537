// Stand-in for the line chart library's description (see charts.LineChart).
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;

    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
