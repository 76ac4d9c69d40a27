/*
 * OkHttp interceptor that records one ApiRequest event per outgoing request. The event is built
 * from the installation, session and request ID headers and the full URL, and the request is then
 * passed on unchanged.
 */
package com.solvodex.client.analytics_cp

import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent

import okhttp3.Interceptor
import okhttp3.Response

class CpAnalyticsInterceptor(
    private val analytics: Analytics
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Each header is null when absent, and the event receives it as is.
        val installId = request.header("X-Installation-ID")
        val sessionId = request.header("X-Session-ID")
        val requestId = request.header("X-Request-ID")
        val url = request.url.toString()
        analytics.track(CpAnalyticsEvent.ApiRequest(installId, sessionId, requestId, url))

        return chain.proceed(request)
    }

}
