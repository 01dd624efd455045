package com.velraria.anchortv.domain.repositories

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DataDogApi {
    /**
     * The Gson converter sends the payload as a JSON string literal.
     */
    @POST
    fun postLog(@Url fullUrl: String, @Body payload: String): Call<ResponseBody>
}
