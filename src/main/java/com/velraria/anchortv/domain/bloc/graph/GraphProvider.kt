/*
 * Builds and updates an MPAndroidChart line chart of dollar values keyed by time. init must be
 * called first: it creates the chart, styles the axes, installs the label formatters and then
 * calls setData. setData dereferences the chart with !! and would throw before init. Each map
 * entry becomes a point whose x is its position in the map's iteration order, and the x-axis
 * formatter turns that position back into the key's time.
 */
package com.velraria.anchortv.domain.bloc.graph

import android.content.Context
import android.graphics.DashPathEffect
import android.view.ViewGroup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velraria.anchortv.CityExperiencesTvApp

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.math.roundToLong

class GraphProvider(private val context: Context) {

    /**
     * Kept between calls so setData and moveToX update the chart that init returned; each init
     * call replaces it.
     */
    private var chart: LineChart? = null

    fun init(map: Map<LocalDateTime, Double>, xOffset:Float): LineChart? {
        chart = LineChart(context)
        chart?.let {
            it.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            it.setBackgroundColor(Color.Transparent.toArgb())
            it.description.isEnabled = false
            it.setDrawGridBackground(false)
            it.isDragEnabled = true
            it.setScaleXEnabled(true)
            it.setScaleYEnabled(false)

            val xAxis = it.xAxis
            xAxis.setTextColor(Color.White.toArgb())
            xAxis.gridColor = Color.Transparent.toArgb()
            xAxis.axisLineColor = Color.Transparent.toArgb()

            val yAxis = it.axisLeft
            yAxis.setTextColor(Color.White.toArgb())
            yAxis.axisLineColor = Color.Transparent.toArgb()
            it.axisRight.isEnabled = false
            yAxis.enableGridDashedLine(10f, 10f, 0f)
            yAxis.gridColor = Color.Gray.toArgb()
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Asks for up to sales_report_duration labels without forcing exactly that many.
            xAxis.setLabelCount(CityExperiencesTvApp.sales_report_duration, false)
            // hh is the 12-hour clock with a leading zero and a adds AM or PM, so 14:05 shows as
            // 02:05 PM in an English locale.
            val fmt: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
            xAxis.setCenterAxisLabels(false)
            // Set to the entry count, one past the last index: five keys give points at 0 to 4 and
            // a maximum of 5.
            xAxis.mAxisMaximum = map.keys.size.toFloat()
            // A granularity of 1 keeps the labels on whole indices, so each label maps to a single
            // key.
            xAxis.granularity = 1f
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return try {
                        // The float is rounded to an index into the keys; an index past the end,
                        // such as 5 with five keys, throws and yields an empty label.
                        map.keys.toList()[value.roundToLong().toInt()].format(fmt)
                    }catch (e:Exception){
                        ""
                    }
                }
            }
            // An empty map gives 0 for both bounds.
            yAxis.axisMaximum = map.values.maxOrNull()?.toFloat() ?: 0f
            yAxis.axisMinimum = map.values.minOrNull()?.toFloat() ?: 0f
            yAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return try {
                        // Values from 1000 up are shown in thousands with two decimals: 1500 gives
                        // "$1.50K" in a locale that uses a dot for decimals; smaller ones as they are.
                        if (value >= 1000) {
                            "$" + String.format("%.2f", value * 0.001f) + "K"
                        } else "$" + value
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
            // Runs after chart is assigned and styled, because setData reads chart with !!.
            setData(map, xOffset)
            val legend = it.legend

            legend.form = Legend.LegendForm.LINE
        }
        return chart
    }


    /**
     * The points are rebuilt on each call; an existing first data set keeps its styling and only
     * receives the new values, otherwise a styled set is created.
     */
    fun setData(graphMap: Map<LocalDateTime, Double>, xOffset: Float) {
        val values = ArrayList<Entry>()
        // x is the zero-based position in iteration order, not the time, so the order in which the
        // map returns its entries decides the order on the chart.
        graphMap.entries.forEachIndexed { index, entry ->
            values.add(Entry(index.toFloat(), entry.value.toFloat()))
        }

        if (chart!!.data != null && chart!!.data.dataSetCount > 0) {
            val set1 = chart!!.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            // The set, the data object and the chart are each notified so that the chart
            // recomputes its ranges for the new points.
            set1.notifyDataSetChanged()
            chart!!.data.notifyDataChanged()
            chart!!.notifyDataSetChanged()
        } else {
            // create a dataset
            val set1 = LineDataSet(values, "")
            set1.setDrawIcons(false)
            set1.color = Color.White.toArgb()
            set1.setCircleColor(CityExperiencesTvApp.primary.toArgb())
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f
            set1.valueTextColor = Color.White.toArgb()
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawFilled(false)
            set1.fillFormatter =
                IFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                    chart!!.axisLeft.axisMinimum
                }
            set1.fillColor = Color.Transparent.toArgb()
            // Point labels use the same rule as the y-axis: 999 shows as $999.0 and 2500 as
            // $2.50K.
            set1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return try {
                        if (value >= 1000) {
                            "$" + String.format("%.2f", value * 0.001f) + "K"
                        } else "$" + value
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
            // create a data object with the data sets
            val data: LineData =
                LineData(
                    arrayListOf<ILineDataSet>(
                        set1
                    )
                )
            chart!!.data = data
        }
        // Limits the visible window to sales_report_duration x units; with more points, the rest
        // is reached by dragging.
        chart!!.setVisibleXRangeMaximum(CityExperiencesTvApp.sales_report_duration.toFloat())
        // xOffset is in index units, so 3 puts the fourth point at the left edge of the view.
        chart!!.moveViewToX(xOffset)
        chart!!.notifyDataSetChanged()
        chart!!.invalidate()
    }

    /**
     * Scrolls so that x, an index position, is the left edge; any exception, including the one
     * from a null chart before init, is printed rather than thrown.
     */
    fun moveToX(x: Float) {
        try {
            chart!!.notifyDataSetChanged()
            chart!!.moveViewToX(x)
            chart!!.invalidate()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
