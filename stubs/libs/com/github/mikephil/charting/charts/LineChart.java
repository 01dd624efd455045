// Stands in for MPAndroidChart 3.1.0's com.github.mikephil.charting.charts.LineChart: a plain View that
// keeps its LineData and draws it on a Canvas: the y grid and labels on the left, the x labels, each
// data set as a line with its circles, value labels and fill, and the legend, the labels written by the
// axes' and data sets' value formatters. Sizes set in dp, as in MPAndroidChart. It shows a window of
// the x range (setVisibleXRangeMaximum, moveViewToX) that a horizontal drag moves when drag is
// enabled; pinch zoom is not offered, so the scale settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View implements LineDataProvider {
    private static final float AXIS_TEXT_SIZE = 10f;
    private static final float OFFSET = 10f;

    /**
     * The description is kept but never drawn. MPAndroidChart draws an enabled description's text
     * in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private float lastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() { return data; }

    /** Takes in changed data: the axes' ranges follow it and the window stays inside it. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        lowestVisibleX = clampX(lowestVisibleX);
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        lowestVisibleX = clampX(lowestVisibleX);
    }

    /** Moves the left edge of the window to xValue, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        lowestVisibleX = clampX(xValue);
        invalidate();
    }

    private float visibleRange() {
        return Math.min(visibleXRangeMaximum, xAxis.mAxisMaximum - xAxis.mAxisMinimum);
    }

    private float clampX(float x) {
        return Math.max(xAxis.mAxisMinimum, Math.min(x, xAxis.mAxisMaximum - visibleRange()));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Touch only pans the window. MPAndroidChart's touch listener also highlights the tapped
     * value, zooms on a double tap and keeps scrolling with deceleration after a drag, and none of
     * that happens here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float plotWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            if (plotWidth > 0) moveViewToX(lowestVisibleX - (event.getX() - lastTouchX) * visibleRange() / plotWidth);
        }
        lastTouchX = event.getX();
        return true;
    }

    /**
     * Labels fall at labelCount even steps from the axis minimum to its maximum, ends included.
     * MPAndroidChart instead rounds the label interval to a readable step, so its labels need not
     * land on the ends.
     */
    private float labelValue(YAxis axis, int i) {
        return axis.mAxisMinimum + i * (axis.mAxisMaximum - axis.mAxisMinimum) / (axis.getLabelCount() - 1);
    }

    private float labelWidth(YAxis axis) {
        float width = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(labelValue(axis, i))));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float left, float right, float top, float bottom,
                           float textHeight, boolean grid) {
        boolean isLeft = axis == axisLeft;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = labelValue(axis, i);
            float y = bottom - (value - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * (bottom - top);
            if (grid) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                paint.setPathEffect(axis.getGridDashPathEffect());
                Path line = new Path();
                line.moveTo(left, y);
                line.lineTo(right, y);
                canvas.drawPath(line, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value),
                    isLeft ? left - dp(5f) : right + dp(5f), y + textHeight / 3f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(isLeft ? left : right, top, isLeft ? left : right, bottom, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        paint.setTextSize(dp(AXIS_TEXT_SIZE));
        float textHeight = paint.getFontSpacing();
        float yMin = axisLeft.mAxisMinimum, yMax = axisLeft.mAxisMaximum;
        boolean legendShown = legend.isEnabled();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = getPaddingLeft() + dp(OFFSET) + (axisLeft.isEnabled() ? labelWidth(axisLeft) + dp(5f) : 0f);
        float right = getWidth() - getPaddingRight() - dp(OFFSET) - (axisRight.isEnabled() ? labelWidth(axisRight) + dp(5f) : 0f);
        // room above the plot for the value labels of the highest points
        float valueSpace = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            valueSpace = Math.max(valueSpace, dp(set.getValueTextSize()) + dp(set.getCircleRadius()));
        }
        float top = getPaddingTop() + dp(OFFSET) + valueSpace + (xAxis.isEnabled() && !xBottom ? textHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - dp(OFFSET) - (xAxis.isEnabled() && xBottom ? textHeight : 0f)
                - (legendShown ? textHeight + dp(5f) : 0f);
        if (right <= left || bottom <= top) return;
        float xFrom = lowestVisibleX, xRange = visibleRange();
        float yRange = yMax - yMin;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // y axes: grid lines (of the left axis) and labels at labelCount even steps of the range
        paint.setStrokeWidth(dp(1f));
        if (axisLeft.isEnabled()) drawYAxis(canvas, axisLeft, left, right, top, bottom, textHeight, true);
        // The right axis gets grid lines only when the left axis is off. MPAndroidChart draws the
        // grid lines of every enabled axis whose grid lines are on, which is the default for both.
        if (axisRight.isEnabled()) drawYAxis(canvas, axisRight, left, right, top, bottom, textHeight, !axisLeft.isEnabled());

        // x axis: labels every interval (at least the granularity) across the window
        if (xAxis.isEnabled()) {
            float interval = xRange / xAxis.getLabelCount();
            if (xAxis.isGranularityEnabled()) {
                interval = Math.max(xAxis.getGranularity(), (float) Math.ceil(interval / xAxis.getGranularity()) * xAxis.getGranularity());
            }
            if (interval <= 0f) interval = 1f;
            float shift = xAxis.isCenterAxisLabelsEnabled() ? interval / 2f : 0f;
            float labelY = xBottom ? bottom + textHeight : top - dp(3f);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            float first = (float) Math.ceil(xFrom / interval) * interval;
            for (float x = first; x <= xFrom + xRange + 0.001f; x += interval) {
                float px = left + (x + shift - xFrom) / xRange * (right - left);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, labelY, paint);
            }
            paint.setColor(xAxis.getAxisLineColor());
            float axisY = xBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, paint);
        }

        // the data sets: lines clipped to the window, circles and values of the entries inside it
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) continue;
            // Entries are always joined by straight lines. MPAndroidChart also draws stepped and
            // Bezier lines when the data set's mode asks for them.
            Path line = new Path();
            float firstX = 0f, lastX = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xFrom) / xRange * (right - left);
                float py = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) { line.moveTo(px, py); firstX = px; } else line.lineTo(px, py);
                lastX = px;
            }
            canvas.save();
            canvas.clipRect(left, 0f, right, bottom);
            if (set.isDrawFilledEnabled() && set.getFillFormatter() != null) {
                float fillY = bottom - (set.getFillFormatter().getFillLinePosition(set, this) - yMin) / yRange * (bottom - top);
                Path fill = new Path(line);
                fill.lineTo(lastX, fillY);
                fill.lineTo(firstX, fillY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // The fill is painted in the fill colour as it is. MPAndroidChart applies the data
                // set's fill alpha, 85 of 255 by default.
                paint.setColor(set.getFillColor());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            canvas.restore();
            ValueFormatter valueFormatter = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter() { };
            // Circles and value labels are drawn for every entry in the window. MPAndroidChart
            // draws circles only when the data set enables them, and values only when they are
            // enabled and the visible entries stay under the chart's maximum visible count.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < xFrom || e.getX() > xFrom + xRange) continue;
                float px = left + (e.getX() - xFrom) / xRange * (right - left);
                float py = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, paint);
                }
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), px, py - dp(set.getCircleRadius()) - dp(3f), paint);
            }
        }

        // the legend under the chart: a form and the label of each data set
        if (legendShown) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - dp(OFFSET) - textHeight / 2f;
            paint.setTextSize(dp(AXIS_TEXT_SIZE));
            paint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                float formSize = dp(Float.isNaN(set.getFormSize()) ? 8f : set.getFormSize());
                paint.setColor(set.getColor());
                if (legend.getForm() == Legend.LegendForm.LINE) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(Float.isNaN(set.getFormLineWidth()) ? 3f : set.getFormLineWidth()));
                    paint.setPathEffect(set.getFormLineDashEffect());
                    Path form = new Path();
                    form.moveTo(x, y);
                    form.lineTo(x + formSize, y);
                    canvas.drawPath(form, paint);
                    paint.setPathEffect(null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, y - formSize / 2f, x + formSize, y + formSize / 2f, paint);
                }
                x += formSize + dp(5f);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y + textHeight / 3f, paint);
                x += paint.measureText(label) + dp(10f);
            }
        }
    }
}
