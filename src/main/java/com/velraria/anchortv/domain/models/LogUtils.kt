package com.velraria.anchortv.domain.models

import android.app.ActivityManager
import android.content.Context
import java.io.File
import java.util.TimeZone

/**
 * Device figures for the log lines, read afresh on every access. Memory is in megabytes.
 */
class LogUtils(private val context: Context) {

    private val memoryInfo: ActivityManager.MemoryInfo
        get() = ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }

    /** Epoch seconds. */
    val currentTimeStamp: Long get() = System.currentTimeMillis() / 1000
    val totalMemory: Double get() = memoryInfo.totalMem / MB
    val freeMemory: Double get() = memoryInfo.availMem / MB
    val memoryUsed: Double get() = totalMemory - freeMemory
    val activeMemory: Double get() = memInfoEntry("Active:")
    val inactiveMemory: Double get() = memInfoEntry("Inactive:")

    /** Not readable by apps since API 26. */
    val cpuUsage: Double = 0.0

    /** Seconds east of GMT. */
    val secondsFromGmt: Int get() = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
    val currentTimeZone: String get() = TimeZone.getDefault().id

    /** A /proc/meminfo line such as "Active:  123456 kB", or 0.0 when it can't be read. */
    private fun memInfoEntry(key: String): Double = try {
        File("/proc/meminfo").readLines().firstOrNull { it.startsWith(key) }
            ?.split(Regex("\\s+"))?.get(1)?.toDouble()?.div(1024) ?: 0.0
    } catch (e: Exception) {
        0.0
    }

    private companion object {
        const val MB = 1024.0 * 1024.0
    }
}
