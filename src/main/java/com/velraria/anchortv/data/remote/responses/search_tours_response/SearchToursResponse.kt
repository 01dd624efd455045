/*
 * Wraps the list of SearchTour results and parcels it as a count followed by each tour's own
 * parcel form.
 */
package com.velraria.anchortv.data.remote.responses.search_tours_response

import android.os.Parcel
import android.os.Parcelable

data class SearchToursResponse(
    val searchTours: List<SearchTour>
):Parcelable{
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { SearchTour.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Because the list is non-null, no presence flag is written. An empty result writes just 0,
     * and the constructor builds exactly as many tours as the count says.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(searchTours.size)
        for (tour in searchTours) {
            tour.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchToursResponse> {
        override fun createFromParcel(parcel: Parcel): SearchToursResponse {
            return SearchToursResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchToursResponse?> {
            return arrayOfNulls(size)
        }
    }
}
