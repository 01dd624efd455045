package com.velraria.anchortv.ui.screens.navtype

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.ParcelableNavTypeSerializer

class SearchTourNavType(
    private val stringSerializer: ParcelableNavTypeSerializer<Parcelable>
) : DestinationsNavType<SearchTour?>() {

    /**
     * A null tour is stored and read back as null, matching the nullable type.
     */
    override fun get(bundle: Bundle, key: String): SearchTour? {
        return bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: SearchTour?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): SearchTour {
        // The cast assumes the string came from serializeValue with a SearchTour; any other
        // Parcelable fails here.
        return stringSerializer.fromRouteString(value, SearchTour::class.java) as SearchTour
    }

    override fun serializeValue(value: SearchTour?): String {
        // Encoding keeps the serializer's output from breaking the route, since it may hold
        // characters that are reserved in a URI. Routes are built for a tour, never for null.
        return Uri.encode(stringSerializer.toRouteString(value!!))
    }
}

val searchTourNavType = SearchTourNavType(DefaultParcelableNavTypeSerializer())
