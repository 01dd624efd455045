/*
 * Backs a sales-report screen with a header clock that ticks once a second and a chart series of
 * sales totals keyed by half-hour slot end times. getSalesReport first fetches every slot of the
 * configured look-back window from the remote repository. It then keeps polling the newest slot
 * every thirty minutes while reloadSchedule stays true. Each poll publishes a time-sorted copy of
 * the accumulated map through salesReportState, and loading and error states travel through the
 * same state flow. The graph methods only forward maps and x positions to GraphProvider.
 */
package com.velraria.anchortv.ui.view_models

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.charts.LineChart
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.remote.requests.SalesReportRequest
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.RemoteDataStates
import com.velraria.anchortv.domain.UserModel
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.bloc.graph.GraphProvider
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.anchortv.extras.Utils
import com.velraria.anchortv.extras.getCurrentTimeNearestInterval
import com.velraria.anchortv.extras.toEpochExt
import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SaleReportViewModel @Inject constructor(
    private val rdr: RemoteDataRepository,
    private val pcm: PropertyConfigManager,
    private val ddr: DerivedDataRepository,
    private val rcm: RemoteConfigurationManager,
    private val graphProvider: GraphProvider
) : ViewModel() {

    /**
     * Holds the header clock collector started in init; it runs until viewModelScope is cancelled,
     * because the date flow never completes.
     */
    var job: Job? = null
    /**
     * Kept so that a new getSalesReport call can cancel the running fetch-and-poll loop first;
     * without it two loops would both write to salesReportState.
     */
    private var reportJob: Job? = null
    private val _salesReportState =
        MutableStateFlow(RemoteDataStates<Map<LocalDateTime, Double>>())
    val salesReportState = _salesReportState.asStateFlow()

    private val _headerDate = MutableStateFlow("")
    val headerDate = _headerDate.asStateFlow()

    /**
     * Checked at the start of each poll pass, so setting it false ends the loop only after the
     * current 30-minute delay; the flow then completes without emitting again.
     */
    var reloadSchedule = true

    init {
        getDynamicDate()
    }

    private fun getDynamicDate() {
        job = getDateFlow()
            .onEach {
                _headerDate.value = it
            }.filterNotNull()
            .launchIn(viewModelScope)
    }

    fun getDateFlow(): Flow<String> {
        // Emits the formatted current time at once and then every 1000 ms, and never completes on
        // its own.
        return flow {
            emit(Utils.getCurrentDateTimeWithDayOfWeek())
            delay(1000)
            while (true) {
                emit(Utils.getCurrentDateTimeWithDayOfWeek())
                delay(1000)
            }
        }
    }

    /**
     * Each call cancels the previous collector and launches another in viewModelScope. The network
     * work runs on IO, while state updates happen in the collector's context.
     */
    fun getSalesReport() {
        reportJob?.cancel()
        reportJob = flow<RemoteDataStates<Map<LocalDateTime, Double>>> {
            try {

                // Loading is published before the back-fill requests, which run one after another,
                // one request per slot.
                emit(RemoteDataStates(isLoading = true))

                // With no stored session the flow emits UNKNOWN_USER and ends without making any
                // request.
                val sessionModel = ddr.getUserSession()
                    ?: return@flow emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_USER))
                val slots = generateDates()

                // Happens when sales_report_duration is zero or negative, because repeat then runs
                // no times.
                if (slots.isEmpty()) {
                    emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
                    return@flow
                }

                // Sales amount per time slot end
                val amountBySlotEnd = HashMap<LocalDateTime, Double>()

                // Each slot is stored under its end time; with a duration of 1 the slots are (-60,
                // -30) and (-30, 0) minutes from the current interval, giving keys at -30 and 0.
                slots.forEach { (startDate, endDate) ->
                    val startDateEpoch: Int = startDate.toEpochExt()
                    val endDateEpoch: Int = endDate.toEpochExt()

                    val amount = callReportApi(
                        user = sessionModel,
                        startDateEpoch = startDateEpoch,
                        endDateEpoch = endDateEpoch
                    )
                    amountBySlotEnd[endDate] = amount

                }

                Log.e("MAPPs", "generateDates: $amountBySlotEnd")

                // Each pass refetches the slot that ends at the current interval; if the interval
                // has not moved since generateDates ran, this key matches the last back-filled end
                // time and that value is overwritten.
                while (reloadSchedule) {
                    val slotTime = LocalDateTime.now().getCurrentTimeNearestInterval()
                        .truncatedTo(ChronoUnit.MINUTES)

                    val startDateEpoch = LocalDateTime.now().getCurrentTimeNearestInterval()
                        .truncatedTo(ChronoUnit.MINUTES).minusMinutes(30).toEpochExt()
                    val endDateEpoch = LocalDateTime.now().getCurrentTimeNearestInterval()
                        .truncatedTo(ChronoUnit.MINUTES).toEpochExt()

                    val amount = callReportApi(
                        user = sessionModel,
                        startDateEpoch = startDateEpoch,
                        endDateEpoch = endDateEpoch
                    )

                    amountBySlotEnd[slotTime] = amount

                    // toSortedMap copies the HashMap in ascending time order, so later puts into
                    // amountBySlotEnd do not alter a state that was already emitted.
                    emit(RemoteDataStates(result = amountBySlotEnd.toSortedMap()))
                    // 1800000 ms is 30 minutes, the same as the slot width.
                    delay(1800000)
                }

            } catch (e: CancellationException) {
                // Leaving the report cancels the poll: no failure to log.
                throw e
            } catch (e: Exception) {
                // Any other failure is logged remotely with the stack trace and the session user
                // name, which is empty when there is no session; it is then shown as
                // UNKNOWN_ERROR, which also ends the poll.
                val stk = e.stackTraceToString()
                val userName: String = ddr.getUserSession()?.userName ?: ""
                rdr.logData("getSalesReport", stk, userName)
                emit(RemoteDataStates(error = ErrorClasses.UNKNOWN_ERROR))
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                _salesReportState.value = it
            }.launchIn(viewModelScope)
    }

    private suspend fun callReportApi(
        user: UserModel,
        startDateEpoch: Int,
        endDateEpoch: Int
    ): Double {
        val propertyId = pcm.propertyId
        // A null user token is sent as an empty string.
        val reportResponse = rdr.getSalesReport(
            SalesReportRequest(
                propertyId,
                startDateEpoch,
                endDateEpoch,
                "",
                user.userToken ?: ""
            )
        )
        // A missing response, an empty list or a null total all become 0.0, so a failed slot plots
        // as zero instead of stopping the report.
        return reportResponse?.salesReportAllProperties?.firstOrNull()?.totalAmount
            ?: 0.0
    }

    private fun generateDates(): Map<LocalDateTime, LocalDateTime> {
        val timeMap = mutableMapOf<LocalDateTime, LocalDateTime>()

        val currentDate =
            LocalDateTime.now().getCurrentTimeNearestInterval()
                .truncatedTo(ChronoUnit.MINUTES)

        // Start of the window is sales_report_duration times 60 minutes before the current
        // interval; a duration of 2 goes back 120 minutes and gives four 30-minute slots, the last
        // one ending at currentDate.
        var currentTime =
            currentDate.minusMinutes(CityExperiencesTvApp.sales_report_duration.toLong() * 60)

        repeat(CityExperiencesTvApp.sales_report_duration * 2) {
            val slotEnd = currentTime.plusMinutes(30)
                .truncatedTo(ChronoUnit.MINUTES)
            // Keys are slot starts and values are slot ends; each end becomes the next start, so
            // the slots cover the window without gaps.
            timeMap[currentTime] = slotEnd
            currentTime = slotEnd
        }

        Log.e("MAPs", "generateDates: $timeMap")

        return timeMap
    }

    /**
     * Local file path built from the package name, the property id and the configured background
     * extension.
     */
    val BGUrl: String
        get() = "/data/data/" + pcm.packageName + "/" + pcm.propertyId + "/" + rcm.BG_IMAGE_EXT

    fun initGraph(map: Map<LocalDateTime, Double>): LineChart? =
        graphProvider.init(map, 10f)


    fun refreshGraph(map: Map<LocalDateTime, Double>) =
        graphProvider.setData(map, 10f)

    /**
     * Scrolls the chart to x = 10 in viewModelScope; moveGraphToPrev returns it to x = 0 on the
     * main dispatcher.
     */
    fun moveGraphToNext() {
        viewModelScope.launch {
            graphProvider.moveToX(10f)
        }
    }

    fun moveGraphToPrev() {
        viewModelScope.launch(Dispatchers.Main) {
            graphProvider.moveToX(0f)
        }
    }

    fun resetGraphData() {
        // Replaces the state with a default RemoteDataStates; a running report loop is not
        // cancelled and overwrites this value on its next emit.
        _salesReportState.value = RemoteDataStates()
    }

    data class LogPill(
        val startTime: String,
        val displayTime: String,
        val endTime: String,
        val amount: String
    )
}
