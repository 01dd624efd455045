// Stands in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider:
// the chart, as handed to an IFillFormatter.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
