/*
 * Posts a batch of events to the tracking endpoint as a JSON array of parameter maps.
 */
package com.solvodex.client.analytics_cp.data.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface CpAnalyticsService {

    @POST("client/track/")
    fun track(@Body body: @JvmSuppressWildcards List<Map<String, Any?>>): Completable
}
