package com.velraria.anchortv.domain.repositories

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadApi {
    /**
     * The body comes back whole (no @Streaming), so a body left unread holds no connection.
     */
    @GET
    fun downloadFileByUrlRx(@Url url: String): Call<ResponseBody>
}
