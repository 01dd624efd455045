/*
 * Declares the backend calls as suspend functions, so callers run them inside coroutines. Each
 * call takes a typed request object or plain ids and returns its own response type.
 * PropertyConfigManager is one caller: within a single locked update it calls
 * getAppleTvAppBuilder, then downloadFile for each missing file, then getProperties, and logData
 * when any step throws.
 */
package com.velraria.anchortv.domain.repositories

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

/**
 * The backend calls. Each returns null when the server gave no data after the retries.
 */
interface RemoteDataRepository {
    /**
     * PropertyConfigManager looks through this answer's properties for the configured propertyId
     * and reads the "appTourConfig" entry from that property's settings. A null answer leaves its
     * tour settings unchanged.
     */
    suspend fun getProperties(): Data?

    suspend fun getAppleTvAppBuilder(req: GetAppleTvAppBuilderRequest): GetTvAppBuilderResponse?

    suspend fun getPropertyConfig(propertyId: String): PropertyConfigResponse?

    suspend fun searchTours(propertyId: String): SearchToursResponse?

    suspend fun getSalesReport(req: SalesReportRequest): SalesReportResponse?

    suspend fun getTourAttendees()

    /**
     * All three parameters are plain Strings, so swapping correlationId, firebaseToken and
     * deviceId still compiles. Callers must pass them in the declared order.
     */
    suspend fun getRequestLoginWithActivation(
        correlationId: String,
        firebaseToken: String,
        deviceId: String
    ): RequestLoginResponse?

    suspend fun loginWithActivationCode(
        activationCode: String,
        issuer: String,
        firebasePropertyId: String
    ): LoginResponse?

    /**
     * Stores the file at url as /data/data/<package>/<propertyId>/<fileName>.
     */
    suspend fun downloadFile(url: String, propertyId: String, fileName: String): Boolean

    suspend fun enabledDates(req: EnabledDatesRequest): EnabledDatesResponse?

    suspend fun ticketAvailabilityV2(req: TicketAvailabilityV2Request): TicketAvailabilityV2Response?

    suspend fun getEventSchedules(req: EventScheduleRequest): GetEventScheduleResponse?

    suspend fun logData(action: String, payLoad: String, userId: String): String?
}
