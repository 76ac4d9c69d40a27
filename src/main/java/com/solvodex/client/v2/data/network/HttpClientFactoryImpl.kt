/*
 * Builds OkHttp clients that share the timeouts from ConfigModel and differ only in which
 * header-adding interceptors they install. Tracing headers come from idsInterceptor, a Token
 * authorization comes from tokenInterceptor, and the Twist client adds a Bearer key. These
 * interceptors read AuthStorage on every request, so credentials changed after a client is built
 * still apply. Each getter builds a new client.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.CpAnalyticsInterceptor
import com.solvodex.client.base.Resources
import com.solvodex.client.v2.domain.repository.AuthStorage
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.UUID
import java.util.concurrent.TimeUnit

class HttpClientFactoryImpl(
    private val configModel: ConfigModel,
    private val authStorage: AuthStorage,
    private val resources: Resources,
    private val analytics: Analytics,
) {

    /**
     * Interceptors run in the order they are added, so the analytics interceptor sees the request
     * with the id headers already set.
     */
    fun getNotAuthorisedHttpClient(): OkHttpClient = builder()
        .addInterceptor(idsInterceptor)
        .addInterceptor(CpAnalyticsInterceptor(analytics))
        .build()

    fun getAuthorisedHttpClient(): OkHttpClient = builder()
        .addInterceptor(idsInterceptor)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(CpAnalyticsInterceptor(analytics))
        .build()

    fun getAnalyticsHttpClient(): OkHttpClient = builder()
        .addInterceptor(idsInterceptor)
        .addInterceptor(tokenInterceptor)
        .build()

    fun getTwistHttpClient(): OkHttpClient = builder()
        .addInterceptor { chain ->
            val key = authStorage.twistApiKey
            val request = chain.request().newBuilder()
            // A null or empty key sends the request unchanged rather than with an empty Bearer
            // header.
            if (!key.isNullOrEmpty()) request.header(AUTHORIZATION, "Bearer $key")
            chain.proceed(request.build())
        }
        .build()

    fun getFilesHttpClient(): OkHttpClient = builder().build()

    fun getImageHttpClient(): OkHttpClient = builder().build()

    /**
     * A fresh X-Request-ID is generated for each request, and a null session id is sent as an
     * empty header value.
     */
    private val idsInterceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Installation-ID", authStorage.installationId)
                .header("X-Session-ID", authStorage.sessionId.orEmpty())
                .header("X-Request-ID", UUID.randomUUID().toString())
                .build()
        )
    }

    private val tokenInterceptor = Interceptor { chain ->
        val token = authStorage.accessToken
        val request = chain.request()
        // An Authorization header already on the request takes precedence, and a missing token
        // means no header is added.
        if (token.isNullOrEmpty() || request.header(AUTHORIZATION) != null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().header(AUTHORIZATION, "Token $token").build())
        }
    }

    private fun builder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(configModel.connectTimeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(configModel.readTimeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(configModel.writeTimeoutSeconds, TimeUnit.SECONDS)

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
