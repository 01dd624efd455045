/*
 * Backs a TV tour-browsing screen: it loads the tours for the configured property, holds the tour
 * the user picked, fetches which days have availability in the month from a chosen date, fetches
 * ticket availability for one date, and builds a Branch short link for sharing the tour. Each
 * remote call runs in a cold flow on Dispatchers.IO launched in viewModelScope, first emitting a
 * loading state and then either a result or an UNKNOWN_ERROR state into a private MutableStateFlow
 * that the UI reads through its read-only twin. getAppLink reads the current ticketAvailability
 * result, so it relies on getTicketAvailability having finished first; otherwise the booking type
 * id falls back to 0 and the tour date to an empty string.
 */
package com.velraria.anchortv.ui.view_models

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.remote.requests.EnabledDatesRequest
import com.velraria.anchortv.data.remote.requests.TicketAvailabilityV2Request
import com.velraria.anchortv.data.remote.responses.enabled_dates_response.EnabledDatesResponse
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response.TicketAvailability
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.RemoteDataStates
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.anchortv.extras.fileToBitmap
import com.velraria.anchortv.extras.toDate
import com.velraria.anchortv.extras.toDoubleDigit
import com.velraria.anchortv.extras.toSlashDate
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ToursViewModel @Inject constructor(
    private val rdr:RemoteDataRepository,
    private val rcm:RemoteConfigurationManager,
    private val abm:AppBuilderManager,
    private val ddr:DerivedDataRepository,
    private val pcm: PropertyConfigManager,
    private val appConfig: AppConfig,
    @ApplicationContext private val context: Context
    ):ViewModel() {
    /**
     * Every state flow starts as a default RemoteDataStates, which the reset methods restore so a
     * screen can drop old results.
     */
    private val _tours = MutableStateFlow(RemoteDataStates<List<SearchTour>>())
    val tours = _tours.asStateFlow()

    private val _dates = MutableStateFlow(RemoteDataStates<List<String>>())
    val dates = _dates.asStateFlow()

    private val _ticketAvailability = MutableStateFlow(RemoteDataStates<TicketAvailability>())
    val ticketAvailability = _ticketAvailability.asStateFlow()

    private val _purchase_link = MutableStateFlow(RemoteDataStates<String>())
    val purchase_link = _purchase_link.asStateFlow()

    /**
     * Placeholder tour with id 0 and empty lists, held until setSelectedTour replaces it.
     */
    private val _selectedTour = MutableStateFlow(
        SearchTour(0, emptyList(), emptyList(), "", false, "", "")
    )
    val selectedTour = _selectedTour.asStateFlow()

    /**
     * Read from the remote configuration on every access, so it reflects that manager's current
     * value.
     */
    val imageBaseUrl get() = rcm.BASE_ASSET_URL

    val heading: String
        get() = abm.getStartDescription()

    fun getAppName(): String {
        return appConfig.applicationName.orEmpty()
    }

    fun resetTours(){
        _tours.value = RemoteDataStates()
    }
    fun searchTours(){

        flow {
            emit(RemoteDataStates<List<SearchTour>>().copy(isLoading = true))
            // A missing property id is sent as an empty string rather than failing locally.
            val response = rdr.searchTours(appConfig.propertyId.orEmpty())
            // Only a null response counts as a failure; a response with an empty tour list is
            // emitted as a successful empty result.
            if(response==null){
                Log.e("ERROR","search tours is empty")
                emit(RemoteDataStates<List<SearchTour>>().copy(isLoading = false, error = ErrorClasses.UNKNOWN_ERROR))
            } else {
                emit(RemoteDataStates<List<SearchTour>>().copy(isLoading = false, result = response.searchTours))
            }
        }.onEach {
            _tours.value = it
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }

    //returns null if an error is thrown, empty string if no value is found
    fun checkStrings(searchTour: SearchTour,type:String):String?{
        // Looks up the entry for the app's current locale, then the value whose id equals type. A
        // missing locale gives "", but a missing id makes first throw, which the catch turns into
        // null. Each heading tag is replaced, so "<h2>" becomes "<p>" and "</h2>" becomes "</p>".
        try {
            return (searchTour.localizedInfo
                ?.firstOrNull { it.locale==CityExperiencesTvApp.localeLang }
                ?.values
                ?.first { it.id==type }?.value ?: "")
                .replace("h1","p")
                .replace("h2","p")
                .replace("h3","p")
                .replace("h4","p")
                .replace("h5","p")
        }catch (e:Exception){
        }
    return null
    }

    fun setSelectedTour(searchTour: SearchTour){
        _selectedTour.value = searchTour
    }

    fun getEnabledDates(req:TicketAvailabilityV2Request){
        flow {
            emit(RemoteDataStates<List<String>>().copy(isLoading = true))

            val request = EnabledDatesRequest(
                bookingType = req.bookingType,
                correlationId = req.correlationId,
                endDate = (req.date.toDate().plusMonths(1)).toSlashDate(),
                propertyId = appConfig.propertyId.orEmpty(),
                source = rcm.DEFAULT_SOURCE_ID,
                startDate = req.date,
                // The signed-in user's token, empty without a session.
                token = ddr.getUserSession()?.userToken ?: "",
                firstMonth = req.date.toDate().monthValue.toDoubleDigit()
            )

            val response = rdr.enabledDates(request)
            if(response==null){
                Log.e("ERROR","enabled dates is empty")
                emit(RemoteDataStates<List<String>>().copy(isLoading = false, error = ErrorClasses.UNKNOWN_ERROR))
            } else {
                // The raw response is flattened into a list of day strings that have availability
                // above zero, in the order the response lists them.
                emit(RemoteDataStates<List<String>>().copy(isLoading = false, result = getDatesWithAvailabilityGreaterThanZero(response)))
            }
        }.onEach {
            _dates.value = it
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun resetDates(){
        _dates.value = RemoteDataStates()
    }

    /**
     * Each availability entry above zero adds its own day once.
     */
    private fun getDatesWithAvailabilityGreaterThanZero(enabledDatesResponse: EnabledDatesResponse): List<String> {
        val dates = mutableListOf<String>()

        for (item in enabledDatesResponse.enabledDates) {
            for (month in item.months) {
                for (availability in month.availability) {
                    if (availability.availability > 0) {
                            val calendar = Calendar.getInstance()
                            // Calendar months are zero-based, so month 3 from the response is
                            // stored as index 2. The other fields keep the current time of day,
                            // which the date-only pattern below discards.
                            calendar.set(item.year, month.month - 1, availability.day)

                            // A fixed US locale keeps the digits and order stable, so month 3, day
                            // 5 formats as "03/05/" followed by the four-digit year.
                            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                            dates.add(sdf.format(calendar.time).replace("00","20"))
                    }
                }
            }
        }

        return dates
    }

    fun getTicketAvailability(req:TicketAvailabilityV2Request){
        flow {
            emit(RemoteDataStates<TicketAvailability>().copy(isLoading = true))

            // The request is rebuilt so that property id, token and source always come from app
            // state, whatever the caller put in those fields.
            val request = TicketAvailabilityV2Request(
                bookingType = req.bookingType,
                propertyId = appConfig.propertyId.orEmpty(),
                correlationId = req.correlationId,
                date = req.date,
                token = ddr.getUserSession()?.userToken ?: "",
                source = rcm.DEFAULT_SOURCE_ID
                )

            val response = rdr.ticketAvailabilityV2(request)
            if(response==null){
                Log.e("ERROR","ticket availability is empty")
                emit(RemoteDataStates<TicketAvailability>().copy(isLoading = false, error = ErrorClasses.UNKNOWN_ERROR))
            } else {
                // Only the first availability entry is kept; an empty list still counts as success
                // and yields a default TicketAvailability instead of an error.
                emit(RemoteDataStates<TicketAvailability>().copy(isLoading = false, result =
                    response.ticketAvailabilityV2.ticketAvailability.firstOrNull()?:TicketAvailability()))
            }
        }.onEach {
            _ticketAvailability.value = it
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getAppLink(tourTitle: String){
        flow {

            emit(RemoteDataStates<String>().copy(isLoading = true))
            // Creating and configuring a link properties object to associate meta-data with a link
            val lp = LinkProperties()
            lp.setFeature("Android tv").setCampaign("Install App from Android TV").setStage("New User")
            // Both store URLs become empty strings when no tour app configuration is loaded.
            lp.addControlParameter("ios_url",pcm.appTourConfig?.iosStoreUrl?:"")
            lp.addControlParameter("android_url",pcm.appTourConfig?.androidStoreUrl?:"")

            // Reads whatever availability is current at this moment; if it is still loading or
            // failed, the id becomes 0 and the date becomes "".
            val availability = ticketAvailability.value.result
            // Using the LinkProperties object to enrich the link with meta-data
            lp.addControlParameter("type", "tourdetail")
            lp.addControlParameter("bookingTypeId", (availability?.BookingTypeId?:0).toString())
            lp.addControlParameter("propertyId", pcm.propertyId)
            lp.addControlParameter("tourTitle", tourTitle)
            lp.addControlParameter("tourDate", availability?.StartDate?:"")

            // Creating a branch universal object to define the meta-data properties that are universal and will be attached to each link
            val buo = BranchUniversalObject()

            // set the canonical identifier to the booking type id
            buo.setCanonicalIdentifier("tourdetail-${availability?.BookingTypeId?:0}")
            // The same booking type id, type, date, title and property id are written both as link
            // control parameters and as content metadata, so they must stay in step.
            buo.contentMetadata.customMetadata["bookingTypeId"] = (availability?.BookingTypeId?:0).toString()
            buo.contentMetadata.customMetadata["type"] = "tourdetail"
            buo.contentMetadata.customMetadata["tourDate"] = availability?.StartDate?:""
            buo.contentMetadata.customMetadata["tourTitle"] = tourTitle
            buo.contentMetadata.customMetadata["propertyId"] = pcm.propertyId

            // Logs the universal object's string form before the short link is requested.
            rdr.logData(
                    "getAppLink",
                    buo.toString(),
                    "")
            // Generating the short url
            emit(suspendCoroutine { continuation ->
                buo.generateShortUrl(
                    context,
                    lp
                ) { url, error ->
                    try {
                        if (error == null) {
                            continuation.resume( RemoteDataStates<String>().copy(false, result = url))
                            Log.i("MyApp", "got my Branch link to share: $url")
                        } else {
                            continuation.resume( RemoteDataStates<String>().copy(false,error = ErrorClasses.UNKNOWN_ERROR))
                            Log.e("error", error.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })


        }
            .flowOn(Dispatchers.IO)
            .onEach {
                _purchase_link.value = it }
            .launchIn(viewModelScope)
    }
    fun logoFile():Bitmap?
    {
        return try {
            // The logo is read from a path under the app's data directory made from the package
            // name, the property id and the configured logo name; any exception is logged and
            // yields null.
            fileToBitmap(File("/data/data/${pcm.packageName}/${pcm.propertyId}/${rcm.PRIMARY_LOGO_IMAGE_EXT}"))

        }catch (e: Exception) {
            Log.e("ERROR", "getFileUrl: " + e.message)
            null
        }
    }

}
