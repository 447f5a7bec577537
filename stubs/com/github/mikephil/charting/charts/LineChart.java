// Stand-in for the line chart library's LineChart (no registry serves it): draws each data set as
// a line in its colour within the axis ranges, the left axis' labels from its formatter, and the
// legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    /**
     * The body is empty, so the description is never drawn, unlike MPAndroidChart, which draws the
     * description's text on the chart.
     */
    public void setDescription(Description description) {
    }

    /** The axis' range: its set minimum and maximum, else the data's along that axis. */
    private float[] range(AxisBase axis, boolean alongX) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.dataSets) {
            for (Entry entry : set.entries()) {
                float value = alongX ? entry.x : entry.y;
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        min = Float.isNaN(axis.minimum) ? min : axis.minimum;
        max = Float.isNaN(axis.maximum) ? max : axis.maximum;
        return new float[]{min, max == min ? min + 1 : max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0, top = 10, right = getWidth() - 10, bottom = getHeight() - legend.textSize * 3;
        if (drawGridBackground) {
            canvas.drawColor(Color.LTGRAY);
        }
        if (data == null || data.dataSets.isEmpty()) {
            return;
        }
        float[] x = range(xAxis, true);
        // Only the left axis sets the vertical range and gets labels. The right axis is kept but
        // never drawn, unlike MPAndroidChart, which draws an enabled right axis.
        float[] y = range(axisLeft, false);
        paint.setTextSize(legend.textSize * getResources().getDisplayMetrics().density);
        if (axisLeft.enabled) {
            paint.setColor(axisLeft.textColor);
            int steps = Math.max(1, axisLeft.labelCount - 1);
            for (int i = 0; i < axisLeft.labelCount; i++) {
                String label = axisLeft.formatter.getFormattedValue(y[0] + (y[1] - y[0]) * i / steps);
                left = Math.max(left, paint.measureText(label) + 10);
                canvas.drawText(label, 0, bottom - (bottom - top) * i / steps, paint);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        float legendX = left;
        for (ILineDataSet set : data.dataSets) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.color());
            paint.setStrokeWidth(set.lineWidth() * getResources().getDisplayMetrics().density);
            float lastX = 0, lastY = 0;
            boolean first = true;
            for (Entry entry : set.entries()) {
                float px = left + (right - left) * (entry.x - x[0]) / (x[1] - x[0]);
                float py = bottom - (bottom - top) * (Math.max(y[0], Math.min(y[1], entry.y)) - y[0]) / (y[1] - y[0]);
                if (!first) {
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                lastX = px;
                lastY = py;
                first = false;
            }
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawLine(legendX, getHeight() - legend.textSize, legendX + 30, getHeight() - legend.textSize, paint);
            paint.setColor(legend.textColor);
            canvas.drawText(set.label(), legendX + 40, getHeight() - legend.textSize / 2, paint);
            legendX += 60 + paint.measureText(set.label());
        }
    }
}
