// Stands in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet: what
// LineChart reads of a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    int getCircleColor();
    float getCircleRadius();
    boolean isDrawCircleHoleEnabled();
    boolean isDrawFilledEnabled();
    IFillFormatter getFillFormatter();
    int getFillColor();
    ValueFormatter getValueFormatter();
    float getValueTextSize();
    int getValueTextColor();
    float getFormLineWidth();
    DashPathEffect getFormLineDashEffect();
    float getFormSize();
}
