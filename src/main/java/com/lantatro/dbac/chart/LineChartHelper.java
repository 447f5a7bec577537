/*
 * Wraps an MPAndroidChart LineChart so callers can draw one or more lines from plain lists.
 * setChartData applies a fixed style with white text and border, turns each inner y list into a
 * styled data set paired with the shared x values, and hands the sets to the chart. setYRange and
 * setXRange then pin the axis bounds and redraw. The axis objects are fetched once in the
 * constructor and shared by all methods. Because setChartData resets both axis minimums to 0
 * through configureChart and does not redraw, the range setters have to be called after it.
 */
package com.lantatro.dbac.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {
    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    /**
     * Caches the chart's left, right and x axes; every later method changes these same objects, so
     * one helper serves one chart for its whole life.
     */
    public LineChartHelper(LineChart chart) {
        this.chart = chart;
        //y轴
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        //x轴
        xAxis = chart.getXAxis();
    }

    /**
     * 配置图表基本样式
     */
    private void configureChart() {
        chart.setDrawGridBackground(false);
        chart.setBorderColor(Color.WHITE);
        chart.setDrawBorders(true);
        Description d = new Description();
        d.setEnabled(false);
        chart.setDescription(d);

        //图例
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // x,y轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // These minimums of 0 are reapplied on every setChartData call, which overwrites any
        // earlier setXRange or setYRange minimum.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        // Only the left axis shows values, which is why setYRange works on leftAxis alone.
        rightAxis.setEnabled(false);
    }

    /**
     * 设置y轴的最大最小值
     */
    public void setYRange(float maxY, float minY, int labelCount) {
        // Inverted bounds are ignored and leave the axis untouched; equal bounds still pass
        // through.
        if (maxY < minY) return;
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setAxisMinimum(minY);
        // force is false here, so the chart may choose fewer or differently spaced labels than
        // labelCount, unlike setXRange, which forces the count.
        leftAxis.setLabelCount(labelCount, false);
        chart.invalidate();
    }

    /**
     * 设置数据集样式
     */
    private void styleDataSet(LineDataSet dataSet, int color, boolean drawFilled) {
        dataSet.setColor(color);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);

        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(1.0f);
        dataSet.setValueTextSize(9f);

        dataSet.setDrawFilled(drawFilled);

        dataSet.setFormLineWidth(3f);
        dataSet.setFormSize(15f);
        // Lines are drawn as smoothed cubic curves through the points rather than straight
        // segments.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    }

    /**
     * 配置数据集
     *
     * @param xValues x轴数据集
     * @param yValues y轴数据集,内层list为同一条线上的数据点差value,外层list为线的集合
     * @param lineNames 线上名称的集合
     * @param colorArry 颜色集合
     */

    public void setChartData(List<Float> xValues, List<List<Float>> yValues, List<String> lineNames, List<Integer> colorArry) {
        //配置基本类型
        configureChart();

        // One LineDataSet is built per inner list of yValues; lineNames and colorArry are read at
        // the same index i, so each needs at least yValues.size() elements or get throws
        // IndexOutOfBoundsException.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            ArrayList<Entry> entry = new ArrayList<>();
            for (int j = 0; j < yValues.get(i).size(); j++) {
                // Both fragments pass x and y lists of 300 elements each, so for them this check
                // never fires.
                if (j >= xValues.size()) j = xValues.size() - 1;
                // The j-th y value is paired with the j-th x value; for example x = [0, 1, 2] and
                // y = [5, 7, 9] give the points (0,5), (1,7) and (2,9).
                entry.add(new Entry(xValues.get(j), yValues.get(i).get(j)));
            }
            LineDataSet d = new LineDataSet(entry, lineNames.get(i));
            styleDataSet(d, colorArry.get(i), false);
            dataSets.add(d);
        }

        // The forced x label count set next, one label per x value, is replaced by both fragments
        // right afterwards through setXRange(300, 0, 7).
        LineData data = new LineData(dataSets);

        //x轴样式
        xAxis.setLabelCount(xValues.size(), true);

        // No invalidate here; in both fragments the redraw comes from the setYRange and setXRange
        // calls that follow.
        chart.setData(data);
    }

    /**
     * 设置x轴最大最小值
     */

    public void setXRange(float maxX, float minX, int labelCount) {
        xAxis.setAxisMaximum(maxX);
        xAxis.setAxisMinimum(minX);
        xAxis.setLabelCount(labelCount, true);
        chart.invalidate();
    }

}
