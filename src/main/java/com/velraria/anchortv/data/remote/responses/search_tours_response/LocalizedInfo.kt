/*
 * Pairs a locale string with a list of Value entries and makes the pair Parcelable by hand, so it
 * can be nested inside SearchTour's parcel. writeToParcel writes the locale, then the list size,
 * then each Value in turn, and the parcel constructor reads them back in that same order.
 */
package com.velraria.anchortv.data.remote.responses.search_tours_response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocalizedInfo(
    val locale: String? = "",
    val values: List<Value> = listOf()
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        List(parcel.readInt()) { parcelableCreator<Value>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locale)
        // The count tells the constructor how many Value entries to read, so an empty list writes
        // 0 and reads back as an empty list.
        parcel.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedInfo> {
        override fun createFromParcel(parcel: Parcel): LocalizedInfo {
            return LocalizedInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocalizedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
