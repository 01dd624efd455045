/*
 * Models one tour from a search result and parcels it by hand, nesting LocalizedInfo and Media
 * entries through their own writers and CREATORs. Strings go straight through writeString, while
 * each nullable number, list or boolean gets a flag first, so a null survives the round trip
 * instead of turning into a default. The constructor must read every field in the same order that
 * writeToParcel writes it, or every later field shifts.
 */
package com.velraria.anchortv.data.remote.responses.search_tours_response

import android.os.Parcel
import android.os.Parcelable

data class SearchTour(
    val bookingTypeId: Int? = 0,
    val localizedInfo: List<LocalizedInfo>? = listOf(),
    val media: List<Media>? = listOf(),
    val permalink: String? = "",
    val privateEvent: Boolean? = false,
    val tourId: String? = "",
    val tourName: String? = ""
):Parcelable{
    /**
     * For each list, the constructor reads the flag first, then the size, then that many nested
     * entries, and a zero flag yields null rather than the declared empty-list default.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LocalizedInfo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Media.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Nullable non-string fields are preceded by a presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookingTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingTypeId)
        }
        // A null list writes 0, while an empty list writes 1 then 0 and reads back as an empty
        // list, so the two cases stay distinct.
        if (localizedInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(localizedInfo.size)
            for (info in localizedInfo) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            for (item in media) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(permalink)
        if (privateEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as 1 or 0 after its flag, and the constructor turns any
            // non-zero value back into true.
            parcel.writeInt(if (privateEvent) 1 else 0)
        }
        parcel.writeString(tourId)
        parcel.writeString(tourName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTour> {
        override fun createFromParcel(parcel: Parcel): SearchTour {
            return SearchTour(parcel)
        }

        override fun newArray(size: Int): Array<SearchTour?> {
            return arrayOfNulls(size)
        }
    }
}
