// Stand-in for the line chart library's line: its points and how it is drawn (see
// charts.LineChart).
package com.github.mikephil.charting.data;

import b.c.a.a.e.b.f;

import java.util.List;

public class LineDataSet implements f {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color;
    private float lineWidth = 1f;

    // Circles, values, fill, the legend's form and the mode are set but not drawn.

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void e(int color) {
        this.color = color;
    }

    public void e(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void f(int circleColor) {
    }

    public void f(float circleRadius) {
    }

    public void c(boolean drawCircles) {
    }

    public void a(boolean drawValues) {
    }

    public void d(float valueTextSize) {
    }

    public void b(boolean drawFilled) {
    }

    public void b(float formLineWidth) {
    }

    public void c(float formSize) {
    }

    public void setMode(Mode mode) {
    }

    @Override
    public List<Entry> entries() {
        return entries;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public int color() {
        return color;
    }

    @Override
    public float lineWidth() {
        return lineWidth;
    }
}
