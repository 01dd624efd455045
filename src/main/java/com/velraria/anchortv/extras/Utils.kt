package com.velraria.anchortv.extras

import android.content.Context
import java.io.IOException
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object Utils {
    fun getCurrentDateTimeWithDayOfWeek(): String {
        val pacificTimeZone: ZoneId = ZoneId.of("America/Los_Angeles")

        val currentDateTime = LocalDateTime.now()

        val dateTimeFormatter =
            DateTimeFormatter.ofPattern("EEE MMM d yyyy h:mm:ss a")
                .withZone(ZoneId.of(pacificTimeZone.id))
        val formattedDateTime = currentDateTime
            .format(dateTimeFormatter)

        return formattedDateTime.toString()
    }

    fun getCurrentDateTime(): LocalDateTime {
        val pacificTimeZone: ZoneId = ZoneId.of("America/Los_Angeles")

        val currentDateTime = LocalDateTime.now()
        return currentDateTime
    }

    /**
     * LocalTime.MAX is 23:59:59.999999999, so this is the last representable moment of the current
     * day on the device clock.
     */
    fun getLatestDateTimeForToday(): LocalDateTime {

        return LocalDateTime.now().with(LocalTime.MAX);

    }

    /**
     * Returns null when the asset cannot be opened or read; a null fileName throws
     * NullPointerException, which the IOException handler does not catch.
     */
    fun getJsonFromAssets(context: Context, fileName: String?): String? {
        var jsonString: String? = null
        try {
            val inputStream = context.assets.open(fileName!!)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return jsonString
    }
}
