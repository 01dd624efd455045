/*
 * Describes one media item (caption, sort order, type, url) and converts it to and from a Parcel
 * by hand. The constructor must read the fields in exactly the order that writeToParcel writes
 * them.
 */
package com.velraria.anchortv.data.remote.responses.search_tours_response

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val caption: String? = "",
    val sortOrder: Int? = 0,
    val type: String? = "",
    val url: String? = ""
):Parcelable{
    /**
     * Reads caption, then the sortOrder flag, then the value only when the flag is non-zero, then
     * type and url. Arguments passed here replace the declared defaults, so nulls read back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        // A presence flag precedes the nullable sort order
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            // For example, sortOrder 3 writes 1 then 3, while null writes only 0, so a reader must
            // consume the flag before the value.
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(parcel)
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
