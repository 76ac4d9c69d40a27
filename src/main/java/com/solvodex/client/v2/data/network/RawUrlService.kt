/*
 * Fetches any absolute URL with Retrofit and returns the unbuffered body inside its Response, so
 * the caller must read and close it.
 */
package com.solvodex.client.v2.data.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RawUrlService {

    @Streaming
    @GET
    fun getStreaming(@Url url: String): Single<Response<ResponseBody>>
}
