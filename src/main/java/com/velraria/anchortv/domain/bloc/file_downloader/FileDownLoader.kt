package com.velraria.anchortv.domain.bloc.file_downloader

import android.content.Context
import android.util.Log

import java.io.File

import okhttp3.ResponseBody

import okio.BufferedSink
import okio.buffer
import okio.sink

class FileDownLoader(private val context: Context) {

    /**
     * fileName is the whole file name inside the propertyId folder. The result is true when
     * the file already existed, and also after a new write.
     */
    suspend fun downloadFile(response: ResponseBody, propertyId: String, fileName:String): Boolean {
        val folder = File(
            "/data/data/" + context.packageName + "/" + propertyId+"/"
        )
        if (!folder.exists()) {
            folder.mkdir()
        }
        try {
            val dir = File(
                "/data/data/" + context.packageName + "/" + propertyId
            )
            // The folder was usually created just above, so this mkdir returns false and the log
            // reads false.
            val res = dir.mkdir()
            Log.d("BG", "is folder created: $res")
            val destinationFile = File(
                "/data/data/" + context.packageName + "/" + propertyId+"/"+
                        fileName
            )
            // An existing file is left untouched and the response body is not read.
            if(!destinationFile.exists()){
                val bufferedSink: BufferedSink = destinationFile.sink().buffer()
                try {
                    bufferedSink.use { it.writeAll(response.source()) }
                } catch (e: Exception) {
                    // A partial file would pass for the whole one on every later call.
                    destinationFile.delete()
                    throw e
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
}
