/*
 * Fetches remote data for the TV app by sending each GraphQL query or mutation through the Apollo
 * client inside performRetry. Any non-null generated data is serialized to JSON with Gson and
 * parsed back into the hand-written response class that has matching field names. File downloads
 * go through the Retrofit download API and are then handed to FileDownLoader. logData posts one
 * JSON device-metrics record to a log endpoint built from remote configuration and AppConfig. The
 * query and mutation methods return null when no attempt produced data.
 */
package com.velraria.anchortv.data.repositories

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.velraria.anchortv.data.remote.requests.EnabledDatesRequest
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.data.remote.requests.GetAppleTvAppBuilderRequest
import com.velraria.anchortv.data.remote.requests.SalesReportRequest
import com.velraria.anchortv.data.remote.requests.TicketAvailabilityV2Request
import com.velraria.anchortv.data.remote.responses.SalesReportResponse
import com.velraria.anchortv.data.remote.responses.enabled_dates_response.EnabledDatesResponse
import com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response.GetTvAppBuilderResponse
import com.velraria.anchortv.data.remote.responses.get_event_schedule.GetEventScheduleResponse
import com.velraria.anchortv.data.remote.responses.get_properties_response.Data
import com.velraria.anchortv.data.remote.responses.login_with_activation_code_response.LoginResponse
import com.velraria.anchortv.data.remote.responses.property_config_response.PropertyConfigResponse
import com.velraria.anchortv.data.remote.responses.request_login_with_activation_code_response.RequestLoginResponse
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchToursResponse
import com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response.TicketAvailabilityV2Response
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.FileDownLoader
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.models.LogDataObject
import com.velraria.anchortv.domain.models.LogUtils
import com.velraria.anchortv.domain.repositories.DataDogApi
import com.velraria.anchortv.domain.repositories.FileDownloadApi
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.palaistv.EnabledDatesQuery
import com.velraria.palaistv.GetAppleTvAppBuilderQuery
import com.velraria.palaistv.GetEventSchedulesV2Query
import com.velraria.palaistv.GetPropertiesQuery
import com.velraria.palaistv.GetPropertyConfigQuery
import com.velraria.palaistv.LoginWithActivationCodeMutation
import com.velraria.palaistv.RequestLoginWithActivationCodeMutation
import com.velraria.palaistv.SalesReportAllPropertiesQuery
import com.velraria.palaistv.SearchToursQuery
import com.velraria.palaistv.TicketAvailabilityV2Query
import com.velraria.palaistv.type.DeviceInput
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Number of attempts performRetry makes; each extra attempt that returns null adds another 200 ms
 * of waiting.
 */
const val RETRY_COUNT = 3

/**
 * rcm supplies the log endpoint and the GraphQL URL that gets logged, lu supplies device metrics
 * and timestamps, and appConfig supplies the property and device ids used in logging.
 */
class RemoteDataRepositoryImpl(
    private val client: ApolloClient,
    private val rcm: RemoteConfigurationManager,
    private val fd: FileDownLoader,
    private val fda: FileDownloadApi,
    private val dataDogApi: DataDogApi,
    private val lu: LogUtils,
    private val appConfig: AppConfig
    ) : RemoteDataRepository {

    var error: List<com.apollographql.apollo3.api.Error> = emptyList()

    /**
     * Runs apiCall up to RETRY_COUNT times and returns the first non-null result, or null if all
     * attempts return null. Each null result is followed by a 200 ms wait, including the last, so a
     * call that always returns null spends about 600 ms waiting before giving up.
     */
    private suspend fun <T : Any?> performRetry(apiCall: suspend () -> T?): T? {
        return try {
            var count = 0
            while (count < RETRY_COUNT) {
                val response = apiCall()
                if(response != null){
                    return response
                }else{
                    //await 200 ms
                    delay(200)
                }
                count++
            }
            return null
        }catch (e: Exception){
            return null
        }

    }



    override suspend fun getProperties(): Data? {
        val result = performRetry {
            client.query(GetPropertiesQuery())
                .execute().data
        }
        // The Gson round trip copies the Apollo-generated data into the Data class by matching
        // JSON field names, and Gson leaves any field absent from the JSON unset.
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, Data::class.java)
        }else{
            null
        }
    }

    override suspend fun getAppleTvAppBuilder(
        req: GetAppleTvAppBuilderRequest
    ): GetTvAppBuilderResponse? {
        val result = performRetry {
            client.query(GetAppleTvAppBuilderQuery(
                propertyId = req.propertyId,
                correlationId = Optional.present(value = req.correlationId)))
                .execute().data
        }
        Log.e("APP Builder Result", "getAppleTvAppBuilder: $result" )
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, GetTvAppBuilderResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun getPropertyConfig(propertyId: String): PropertyConfigResponse? {
        //variable to hold error from result
        var error = ""
        val result = performRetry {
            val response = client.query(GetPropertyConfigQuery(propertyId))
                .execute()

            error = response.errors.toString()
            response.data
        }
        Log.e("Result", "getPropertyConfig:$propertyId $result" )
        Log.e("Errors", "getPropertyConfigErrors:$propertyId $error" )

        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, PropertyConfigResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun searchTours(propertyId: String): SearchToursResponse? {
        val result =  performRetry {
            client.query(SearchToursQuery(propertyId))
                .execute().data
        }
        Log.e("ERROR", "searchTours: $result" )
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, SearchToursResponse::class.java)
        }else{
            null
            }
    }

    override suspend fun getSalesReport(req: SalesReportRequest) : SalesReportResponse?{
        val result = performRetry {
            client.query(SalesReportAllPropertiesQuery(
                propertyIds = Optional.present(value = listOf(req.propertyId)),
                startDateTime = req.startDate,
                endDateTime = req.endDate,
                correlationId = req.correlationId,
                token = req.token))
                .execute().data
        }
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, SalesReportResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun getTourAttendees() {
        TODO("Not yet implemented")
    }

    override suspend fun getRequestLoginWithActivation(
        correlationId:String,
        firebaseToken:String,
        deviceId:String) : RequestLoginResponse?{
        Log.d("ERROR", "GraphQL API URL: ${rcm.DEFAULT_GRAPH_URL}")
        val result = performRetry {
            // The device input carries deviceId as id and the Firebase token as deviceToken, and
            // both are always marked present.
            client.mutation(RequestLoginWithActivationCodeMutation(correlationId = correlationId ,
                device = Optional.present(DeviceInput(
                    id = Optional.present(deviceId),
                    deviceToken = Optional.present(firebaseToken))
                    ))).execute().data
        }
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, RequestLoginResponse::class.java)
        }else{
            null
        }

    }

    override suspend fun loginWithActivationCode(activationCode:String,issuer:String,firebasePropertyId:String): LoginResponse?{
        Log.e("Code", "loginWithActivationCode" )
        val result = performRetry {
            client.mutation(LoginWithActivationCodeMutation(code = activationCode,
                iss = Optional.present(issuer),correlationId = firebasePropertyId)
            ).execute().data
        }
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, LoginResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun downloadFile(url: String, propertyId: String, fileName: String): Boolean {
        val fileRes = performRetry {
            // A new Call is created inside the lambda on every attempt because a Retrofit Call can
            // be executed only once. execute runs synchronously, and body is null for a
            // non-successful HTTP status, which makes performRetry try again.
            fda.downloadFileByUrlRx(url).execute().body()
        }
        return if(fileRes != null){
            // Only a received body reaches FileDownLoader, together with the property id and file
            // name, and its Boolean becomes this method's result.
            fd.downloadFile(fileRes, propertyId, fileName)
        }else{
            false
        }
    }

    override suspend fun enabledDates(req: EnabledDatesRequest): EnabledDatesResponse? {
        val result = performRetry {
            client.query(EnabledDatesQuery(
                propertyId = req.propertyId,
                bookingType = req.bookingType.toString(),
                correlationId = req.correlationId,
                startDate = req.startDate,
                endDate = req.endDate,
                source = Optional.present(req.source),
                firstMonth = Optional.present(req.firstMonth),
                token = Optional.present(req.token)
            )).execute().data
        }
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, EnabledDatesResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun ticketAvailabilityV2(req: TicketAvailabilityV2Request) : TicketAvailabilityV2Response? {

            val result =
                performRetry {
                    // These arguments are positional, so they must follow the generated query's
                    // parameter order. The literal false values and Optional.Absent fill the
                    // remaining parameters in that order.
                    val response = client.query(
                        TicketAvailabilityV2Query(
                            req.propertyId,
                            req.bookingType.toString(),
                            req.date,
                            req.correlationId,
                            Optional.present(value = req.costRate),
                            Optional.present(value = req.token),
                            false,
                            false,
                            Optional.present(value = req.source),
                            Optional.Absent,
                            Optional.Absent,
                            false,
                            Optional.Absent,
                            false,
                            false
                        )
                    ).execute()
                    // Errors are logged on every attempt, with an empty message when the response
                    // carries none.
                    val error = response.errors?.toString() ?: ""
                    Log.e("TAG", error)
                    response.data
                }
           return if (result != null) {
                val json = Gson().toJson(result)
                Gson().fromJson(json, TicketAvailabilityV2Response::class.java)
            } else {
                null
            }
        }

    override suspend fun getEventSchedules(req: EventScheduleRequest): GetEventScheduleResponse? {
        val result = performRetry {
            client.query(GetEventSchedulesV2Query(
                propertyId = Optional.present(req.propertyId),
                correlationId = req.correlationId,
                startDate = Optional.present(req.startDate),
                endDate = Optional.present(req.endDate),
                token = req.token
            )).execute().data
        }
        return if(result != null){
            val json = Gson().toJson(result)
            Gson().fromJson(json, GetEventScheduleResponse::class.java)
        }else{
            null
        }
    }

    override suspend fun logData(action: String, payLoad: String, userId: String): String? {
        // Logging is not retried: one synchronous post is made. Any exception, including one
        // raised while building the payload, is printed and turns into a null result.
        return try {
            val timestamp = lu.currentTimeStamp.toString()
            val ddObj = generateDdObj(action, payLoad, false, appConfig.propertyId ?: "", userId)
            // With propertyId p1, the action text reads p1_tv_Log and the JSON record is followed
            // by the currentTimeStamp value. A null propertyId appears as the text null here and
            // in the URL, while the record itself receives an empty string.
            val payload = "action= ${appConfig.propertyId}_tv_Log payload=${ddObj +" . timestamp: $timestamp"}"
            val result = dataDogApi.postLog(
                fullUrl = "${rcm.DEFAULT_DATA_DOG_API}?ddtags=service:${appConfig.propertyId}_tv&ddsource=${appConfig.propertyId}_tv&service=${appConfig.propertyId}_tv&hostname=${appConfig.deviceId}",
                payload = payload
            )
            val response = result.execute()
            Log.e("DataDogLog", "logData: $response" )
            // The method returns the Retrofit Response's toString text, a status description,
            // rather than the response body.
            response.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Serializes one LogDataObject with Gson, reading memory, CPU and time-zone values from
     * LogUtils at call time. pid fills both propertyId and cachedPropertyId. Timestamp is the
     * current UTC epoch second as a Double, separate from the currentTimeStamp that logData
     * appends. logData always passes false for isError.
     */
    private fun generateDdObj(action: String, log: String, isError: Boolean, pid:String, userId: String): String {
        val ldo = LogDataObject(

            ActiveMemory = lu.activeMemory,  // active memory
            CPUUsage = lu.cpuUsage,
            FreeMemory = lu.freeMemory,  // free memory
            InactiveMemory = lu.inactiveMemory, // inactive memory
            Timestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC).toDouble(),
            TotalMemory = lu.totalMemory,
            UsedMemory = lu.memoryUsed,
            propertyId = pid,
            device_id = appConfig.deviceId.orEmpty(),
            error = isError,
            intent = action,
            node_id = 0,
            cachedPropertyId = pid,
            response = log,
            secondsFromGMT = lu.secondsFromGmt,
            timezone = lu.currentTimeZone,
            user_id = userId,
            version_name = "1.0.0",
            version_code = 1
        )
        return Gson().toJson(ldo)
    }

}
