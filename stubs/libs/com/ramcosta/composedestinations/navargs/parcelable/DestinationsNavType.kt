/*
 * Stand-in for compose-destinations' navargs.parcelable types (1.1.0-1.1.2 API): DestinationsNavType, a nullable
 * navigation-compose NavType that also writes a value into a route, ParcelableNavTypeSerializer and
 * DefaultParcelableNavTypeSerializer, which writes a Parcelable as its marshalled Parcel in URL-safe Base64.
 */
package com.ramcosta.composedestinations.navargs.parcelable

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.navigation.NavType

abstract class DestinationsNavType<T : Parcelable?> : NavType<T>(true) {
    abstract fun serializeValue(value: T): String
}

interface ParcelableNavTypeSerializer<T : Parcelable> {
    fun toRouteString(value: T): String

    fun fromRouteString(routeStr: String, jClass: Class<out T>): T
}

class DefaultParcelableNavTypeSerializer : ParcelableNavTypeSerializer<Parcelable> {

    override fun toRouteString(value: Parcelable): String {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }

    override fun fromRouteString(routeStr: String, jClass: Class<out Parcelable>): Parcelable {
        val bytes = Base64.decode(routeStr, Base64.URL_SAFE or Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val creator = jClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            return creator.createFromParcel(parcel) as Parcelable
        } finally {
            parcel.recycle()
        }
    }
}
