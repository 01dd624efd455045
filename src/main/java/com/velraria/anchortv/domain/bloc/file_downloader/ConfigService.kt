/*
 * Runs as a foreground service that calls PropertyConfigManager.updatePropertyResources on an IO
 * coroutine, then again every 8 seconds for as long as the service lives. onStartCommand sets up a
 * low-importance notification channel and notification, enters the foreground and then starts the
 * loop. onDestroy stops the loop by clearing the handler and cancelling the shared job.
 */
package com.velraria.anchortv.domain.bloc.file_downloader

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.velraria.palaistv.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Service::class)
class ConfigService : Hilt_ConfigService() {

    @Inject
    lateinit var pcm: PropertyConfigManager

    private val NOTIFICATION_ID = 1
    private val NOTIFICATION_CHANNEL_ID = "ConfigService_Channel"

    /**
     * Parent of every refresh coroutine, so cancelling it in onDestroy also cancels any refresh
     * still running.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Built with no looper argument, so it uses the looper of the thread that creates the service,
     * normally the main thread, and the delayed re-runs are posted there.
     */
    private val handler = Handler()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "ConfigService Notification Channel", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(notificationChannel)

        // A notification without a small icon is rejected by startForeground.
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.primary_logo)
            .build()

        startForeground(NOTIFICATION_ID, notification)

        startRepeatingTask()

        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onStartCommand and the loop again.
        return START_STICKY
    }

    // Refreshes the property resources now and schedules the next run in 8 seconds
    private fun startRepeatingTask() {
        scope.launch {
            pcm.updatePropertyResources()
        }
        // The next run is scheduled without waiting for the launched refresh, so a refresh slower
        // than 8 seconds overlaps the next one.
        handler.postDelayed({
            startRepeatingTask()
        }, 8000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so no further refresh gets scheduled.
        handler.removeCallbacksAndMessages(null)
        job.cancel()
    }
}
