/*
 * Carries one set of optional display settings: store URLs, lists of integer IDs, boolean flags,
 * titles, seven percentage values and a refresh interval, all declared nullable.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class AppTourConfig(
    val iosStoreUrl : String? = "",
    val androidStoreUrl : String? = "",
    val hideToursInUpcomingEvents : List<Int>? = emptyList(),
    val showFullVideoOnUpcomingEvents : Boolean? = false,
    val tvBottomMessage : String? = "",
    val showUpcomingEventsForGuestsInDashboard : Boolean? = false,
    val percentForName : Float? = null,
    val percentForGuide : Float? = null,
    val percentForRoom : Float? = null,
    val percentForRoom2 : Float? = null,
    val percentForBartender : Float? = null,
    val percentForNote : Float? = null,
    val percentForGuests : Float? = null,
    val skipBookingTypeIds : List<Int>? = emptyList(),
    val roomTitle : String? = null,
    val room2Title : String? = null,
    val bartenderTitle : String? = null,
    val guideTitle : String? = null,
    val appleTVRefreshInterval : Long? = null

    )
