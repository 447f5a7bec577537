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
    public int circleColor;
    public float circleRadius;
    public float valueTextSize;
    public float formLineWidth;
    public float formSize;
    public boolean drawCircles = true;
    public boolean drawValues = true;
    public boolean drawFilled;
    public Mode mode;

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
        this.circleColor = circleColor;
    }

    public void f(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void c(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void d(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void b(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void b(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public void c(float formSize) {
        this.formSize = formSize;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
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
