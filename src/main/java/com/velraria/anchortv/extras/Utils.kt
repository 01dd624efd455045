/*
 * Shared date, time, asset, image and Compose helpers with no state besides the slash-date
 * formatter. The Utils object reads the clock, in Los Angeles time for the display string and the
 * device zone otherwise, and returns an asset's text. Top-level extensions convert between
 * LocalDateTime and Int epoch seconds, format times and dates, snap to half hours, build bitmaps
 * and fade a composable's edges.
 */
package com.velraria.anchortv.extras

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object Utils {
    /**
     * Day and month names come out short in the default locale, the day unpadded, the hour on a
     * 12-hour clock with AM or PM.
     */
    fun getCurrentDateTimeWithDayOfWeek(): String {
        val pacificTimeZone: ZoneId = ZoneId.of("America/Los_Angeles")

        // The time now in that zone: a zone on the formatter does not move a LocalDateTime.
        val currentDateTime = LocalDateTime.now(pacificTimeZone)

        val dateTimeFormatter =
            DateTimeFormatter.ofPattern("EEE MMM d yyyy h:mm:ss a")
                .withZone(pacificTimeZone)
        return currentDateTime
            .format(dateTimeFormatter)
    }

    fun getCurrentDateTime(): LocalDateTime {
        return LocalDateTime.now()
    }

    /**
     * Today's date in the device zone at 23:59:59.999999999, the largest LocalTime.
     */
    fun getLatestDateTimeForToday(): LocalDateTime {

        return LocalDateTime.now().with(LocalTime.MAX);

    }

    /**
     * Reads the whole asset as UTF-8; an IOException is printed and gives null, while a null
     * fileName throws NullPointerException, which this catch does not take.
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

/**
 * Date and time helpers. Epoch values are seconds as Int, read and written in the device's zone.
 */
private val slashDateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

fun LocalDateTime.toEpochExt(): Int = atZone(ZoneId.systemDefault()).toEpochSecond().toInt()

/**
 * Inverse of toEpochExt in the same zone; a round trip drops the sub-second part.
 */
fun toDateTime(epochSeconds: Int): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toLong()), ZoneId.systemDefault())

fun Int.toStartTime(): String = toDateTime(this).format(DateTimeFormatter.ofPattern("h:mm a"))

fun String.toDate(): LocalDate = LocalDate.parse(this, slashDateFormatter)

fun LocalDate.toSlashDate(): String = format(slashDateFormatter)

/**
 * Pads to two digits: 7 gives 07, 123 stays 123.
 */
fun Int.toDoubleDigit(): String = "%02d".format(this)

/**
 * Snaps to the nearest half hour with seconds cleared: 12:14 gives 12:00, 12:15 gives 12:30.
 */
fun LocalDateTime.getCurrentTimeNearestInterval(): LocalDateTime {
    // Floors to the half hour, then moves up one when 15 or more minutes are past it: 23:50 floors
    // to 23:30, 20 is at least 15, and plusMinutes rolls it to 00:00 the next day.
    val halfHour = toLocalDate().atTime(hour, if (minute < 30) 0 else 30)
    return if (minute % 30 < 15) halfHour else halfHour.plusMinutes(30)
}

/**
 * Null when the file is missing or not an image.
 */
fun fileToBitmap(file: File): Bitmap? = BitmapFactory.decodeFile(file.path)

fun String.toQRBitMap(): Bitmap? {
    return try {
        // Any exception while encoding or building the bitmap is printed and gives null; the
        // bitmap takes its size from the matrix.
        val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, 512, 512)
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565).apply {
            // A 512 by 512 matrix means 262,144 setPixel calls.
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Fades the content out where the brush turns transparent.
 */
fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the content scaled by the brush's alpha; the offscreen layer makes the blend
        // act on this content alone, not on what lies behind it.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
