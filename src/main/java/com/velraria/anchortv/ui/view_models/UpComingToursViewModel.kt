/*
 * Holds the state for an upcoming-tours screen: a header date and a schedule list, each exposed as
 * a read-only StateFlow. The header date is set from Utils.getCurrentDateTime at start and every
 * five minutes after, and can be stepped one day at a time. getEventSchedule turns the request
 * into a whole-day window and fetches schedules through the remote repository. It flags each
 * schedule's progress, drops skipped booking types and merges tours that share a start date before
 * publishing them. The remaining methods read image paths, layout weights and titles from the
 * property configuration.
 */
package com.velraria.anchortv.ui.view_models

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.data.remote.responses.get_event_schedule.Schedule
import com.velraria.anchortv.data.remote.responses.get_event_schedule.Vacancies
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.RemoteDataStates
import com.velraria.anchortv.domain.UserModel
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.anchortv.extras.Utils
import com.velraria.anchortv.extras.fileToBitmap
import com.velraria.anchortv.extras.toDateTime
import com.velraria.anchortv.extras.toEpochExt
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class UpComingToursViewModel @Inject constructor(
    private val ddr: DerivedDataRepository,
    private val rdr: RemoteDataRepository,
    private val rcm: RemoteConfigurationManager,
    private val pcm: PropertyConfigManager
) : ViewModel() {

    /**
     * Each published state is a default RemoteDataStates with one field changed, so a loading
     * state carries no earlier result or error.
     */
    private val _eventSchedule = MutableStateFlow(RemoteDataStates<List<Schedule>>())
    val eventSchedule: StateFlow<RemoteDataStates<List<Schedule>>> = _eventSchedule.asStateFlow()

    /**
     * Starts at the system clock; the header date flow then overwrites it, and each five-minute
     * tick also discards any day stepped with addDay or reduceDay.
     */
    private val _headerDate = MutableStateFlow(LocalDateTime.now())
    val headerDate: StateFlow<LocalDateTime> = _headerDate.asStateFlow()

    /**
     * Holds the collection of the header date flow, which runs in viewModelScope for as long as
     * the view model lives.
     */
    var job: Job? = null
    private var scheduleJob: Job? = null
    /**
     * Read only at the end of each fetch loop pass, so setting it to false stops polling after the
     * current delay rather than at once.
     */
    var refresh=false
    init {
        getDynamicDate()
    }
    /**
     * Steps the header date forward one day; the next clock tick sets it back to the current
     * date-time.
     */
    fun addDay(){
        _headerDate.update { it.plusDays(1) }
    }
    fun reduceDay(){
        _headerDate.update { it.minusDays(1) }
    }
    private fun getDynamicDate() {
        job = getDateFlow()
            .onEach { dateTime ->
                _headerDate.update { dateTime }
            }
            .filterNotNull()
            .launchIn(viewModelScope)
    }
    // Emits the current date-time now and then every five minutes
    fun getDateFlow(): Flow<LocalDateTime> = flow {
        emit(Utils.getCurrentDateTime())
        while (true) {
            // 5 * 60 * 1000 gives 300,000 milliseconds between emissions.
            delay(5 * 60 * 1000)
            emit(Utils.getCurrentDateTime())
        }
    }
    fun getEventSchedule(req: EventScheduleRequest) {
        // The network and session work run on Dispatchers.IO, while the state update runs in
        // viewModelScope. A new request cancels the previous one, so an older day never overwrites it.
        scheduleJob?.cancel()
        scheduleJob = flow {
            try {
                // Loading is published before the session check, so observers see it even when the
                // request then fails for lack of a user.
                emit(RemoteDataStates<List<Schedule>>().copy(isLoading = true))
                // The value is in seconds; a null value becomes 0, which ends the loop after a
                // single fetch.
                val refreshInterval = pcm.appTourConfig.appleTVRefreshInterval ?: 0L
                // Without a session an UNKNOWN_USER error is published and the flow ends without
                // calling the server.
                val mainUser: UserModel = ddr.getUserSession() ?: run {
                    emit(
                        RemoteDataStates<List<Schedule>>().copy(
                            error = ErrorClasses.UNKNOWN_USER
                        )
                    )
                    return@flow
                }
                val propertyId = pcm.propertyId
                val token = mainUser.userToken ?: ""

                // The request's time of day is dropped; a start at 14:30 becomes 00:00 and
                // 23:59:59.999999999 of that same day, both converted with toEpochExt.
                val staringDateTime = req.startDateLdt.toLocalDate().atTime(LocalTime.MIN)
                val staringDate = staringDateTime.toEpochExt()
                val endingDateTime = req.startDateLdt.toLocalDate().atTime(LocalTime.MAX)
                val endingDate = endingDateTime.toEpochExt()
                // The caller's property id and token are replaced by the configured property and
                // the session token, which is empty when the user has none.
                val finalReq = req.copy(
                    propertyId = propertyId,
                    startDate = staringDate,
                    endDate = endingDate,
                    token = token
                )
                // Reloaded every appleTVRefreshInterval seconds while the screen sets refresh.
                do {
                    val response = rdr.getEventSchedules(finalReq)
                    if (response != null) {
                        // Progress flags are set on the received objects before filtering and
                        // merging, so skipped and merged tours are flagged as well.
                        setProgress(response.scheduleV2.schedule)
                        val tempSchedule =
                            response.scheduleV2.schedule.filter { schedule ->
                                val bookingTypeIds = pcm.appTourConfig.skipBookingTypeIds
                                // A schedule is kept unless the skip list contains its booking type;
                                // without a skip list every schedule is kept.
                                bookingTypeIds == null || !bookingTypeIds.contains(schedule.bookingTypeId)
                            }
                        emit(
                            RemoteDataStates<List<Schedule>>().copy(result = setMultipleTours(tempSchedule))
                        )
                    } else {
                        emit(
                            RemoteDataStates<List<Schedule>>().copy(
                                error = ErrorClasses.UNKNOWN_ERROR
                            )
                        )
                    }
                    // Multiplied by 1000 to get milliseconds; an interval of 30 waits 30,000 ms.
                    delay(refreshInterval * 1000)
                } while (refresh && refreshInterval > 0)

            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                ex.printStackTrace()
                val stackTrace = ex.stackTraceToString()
                val userName = ddr.getUserSession()?.userName ?: ""
                // The stack trace is sent with the session user name, or an empty name when there
                // is no session.
                rdr.logData("getEventSchedule", stackTrace, userName)
                emit(
                    RemoteDataStates<List<Schedule>>().copy(
                        error = ErrorClasses.UNKNOWN_ERROR
                    )
                )
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach { emittedData ->
                _eventSchedule.update { emittedData }
            }.launchIn(viewModelScope)
    }
    /**
     * For example, three confirmed tours starting together named A, B and C become the first one,
     * carrying titles A, B, C and three capacities and vacancies. Null names are dropped, so the
     * titles list can be shorter than the other two lists.
     */
    private fun setMultipleTours(tours: List<Schedule>): List<Schedule> {
        // Keep only confirmed tours that are not deleted
        val filteredTours = tours.filter { !it.deleted && it.eventStatus == "confirmed" }

        // Group the tours by their start date so tours starting together are merged
        val groupedTours = filteredTours.groupBy { it.startDate }

        // Combine each group into its first tour, carrying the names, vacancies and capacities of the whole group
        return groupedTours.map { (startDateTime, group) ->
            val eventNameList =
                group.map { it.eventName }.filterNotNull().toMutableList()
            // Nulls are kept, so each vacancy stays at its capacity's position.
            val vacancyList =
                group.map { it.vacancies }.toMutableList()
            val totalCapacitiesList =
                group.map { it.totalCapacity }.toMutableList()
           group.first()
                .copy(
                    eventInternalTitles = eventNameList,
                    totalCapacities = totalCapacitiesList,
                    vacancyList = vacancyList,
                 )
        }.distinctBy { it.startDate }
    }

    /**
     * Only builds the path from the package name, property id and background extension; it does
     * not check that the file exists.
     */
    fun getBGUrl(): String {
        return "/data/data/${pcm.packageName}/${pcm.propertyId}/${rcm.BG_IMAGE_EXT}"
    }

    fun logoFile(): Bitmap? {
        return try {
            val logoFile =
                File("/data/data/${pcm.packageName}/${pcm.propertyId}/${rcm.PRIMARY_LOGO_IMAGE_EXT}")
            // Any exception while reading or decoding the logo is logged, and null is returned.
            fileToBitmap(logoFile)
        } catch (ex: Exception) {
            Log.e("ERROR", "getFileUrl: ${ex.message}")
            null
        }
    }

    /**
     * Tours that have not started are left unchanged. For a tour from 10:00 to 11:00, 10:03 on the
     * start date sets inNow and 10:30 sets inProgress. 11:00 still counts as in progress, and
     * 11:01 sets isFinished. If the current date differs from the start date during the first five
     * minutes, nothing is set.
     */
    private fun setProgress(scheduleList: List<Schedule>) {
        val now = LocalDateTime.now()
        scheduleList.forEach { schedule ->
            val start = toDateTime(schedule.startDate)
            val end = toDateTime(schedule.endDate)
            if (now >= start && now <= start.plusMinutes(5)) {
                if (now.toLocalDate() == start.toLocalDate()) {
                    schedule.inProgress = false
                    schedule.inNow = true
                }
            } else if (now >= start && now <= end) {
                if (now.toLocalDate() == start.toLocalDate()) {
                    schedule.inProgress = true
                }

            } else if (now >= end) {
                schedule.isFinished = true
            }
        }
    }
    fun getTotalAvailable( schedule: Schedule): List<Int>{
        val totalAvailable= mutableListOf<Int>()
        schedule.vacancyList?.forEachIndexed { index, room ->
            val roomVacancies = Gson().fromJson(room.toString(), Vacancies::class.java)
            val capacity=schedule.totalCapacities?.get(index)
            if (roomVacancies!=null){
                // The result stays aligned with vacancyList by index; capacity 20 with main.total
                // 5 gives 15, and a missing capacity or unparsed entry gives 0.
                totalAvailable.add( if (capacity!=null) capacity-roomVacancies.main.total else 0  )
            }
            else{
                totalAvailable.add(0)
            }

        }
        return totalAvailable
    }

    /**
     * Without configured values, the name, guests and bartender weights fall back to 0.2, both
     * room weights to 0.01 and the note weight to 0.4.
     */
    fun getTourWeight():Float{
        return pcm.appTourConfig.percentForName?:0.2f
    }

    fun getGCWeight():Float{
        return pcm.appTourConfig.percentForGuests?:0.2f
    }

    fun getBTWeight():Float{
        return pcm.appTourConfig.percentForBartender?:0.2f
    }

    fun getRoomWeight():Float{
        return pcm.appTourConfig.percentForRoom?:0.01f
    }
    fun getRoom2Weight():Float{
        return pcm.appTourConfig.percentForRoom2?:0.01f
    }

    fun getNoteWeight():Float{
        return pcm.appTourConfig.percentForNote?:0.4f
    }

    /**
     * Titles fall back to an empty string when the configuration leaves them null.
     */
    fun getBarTenderTitle():String{
        return pcm.appTourConfig.bartenderTitle ?: ""
    }

    fun getGuideTitle():String{
        return pcm.appTourConfig.guideTitle ?: ""
    }

    fun getRoomTitle():String{
        return pcm.appTourConfig.roomTitle ?: ""
    }

    fun getRoom2Title():String{
        return pcm.appTourConfig.room2Title ?: ""
    }

    /**
     * Unlike the other weights, this one has no fallback and returns null when unset.
     */
    fun getGuideWeight (): Float? {
        return pcm.appTourConfig.percentForGuide
    }
}
