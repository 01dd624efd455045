/*
 * Carries the fields of a ticket availability request and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.velraria.anchortv.data.remote.requests

import android.os.Parcel
import android.os.Parcelable

data class TicketAvailabilityV2Request(
    val bookingType: Int,
    val propertyId: String = "",
    val correlationId: String,
    val date: String,
    val parentOrder: String = "",
    val costRate: Int? = 1,
    val token: String? = "",
    val source: String = "boxoffice"
) : Parcelable {
    /**
     * Every value is read from the parcel, so the default values declared above never apply here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A zero marker means costRate was null; otherwise the value follows.
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingType)
        parcel.writeString(propertyId)
        parcel.writeString(correlationId)
        parcel.writeString(date)
        parcel.writeString(parentOrder)
        // For example, a costRate of 5 is written as 1 then 5, while null is written as a single
        // 0.
        if (costRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(costRate)
        }
        // token is the only string read back without a non-null assertion.
        parcel.writeString(token)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketAvailabilityV2Request> {
            override fun createFromParcel(parcel: Parcel): TicketAvailabilityV2Request {
                return TicketAvailabilityV2Request(parcel)
            }

            override fun newArray(size: Int): Array<TicketAvailabilityV2Request?> {
                return arrayOfNulls(size)
            }
        }
    }
}
