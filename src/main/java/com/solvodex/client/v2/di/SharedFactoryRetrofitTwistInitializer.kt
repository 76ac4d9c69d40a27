/*
 * Builds the Retrofit instance for the twist backend, reading the converter factory and twist HTTP
 * client from the SharedFactory when invoked.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.data.network.ConfigModel
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal class SharedFactoryRetrofitTwistInitializer(
    private val configModel: ConfigModel,
    private val factory: SharedFactory
) : () -> Retrofit {
    /**
     * Adapted RxJava2 calls subscribe on the io scheduler by default, and Retrofit rejects a base
     * URL whose path lacks a trailing slash.
     */
    override fun invoke(): Retrofit = Retrofit.Builder()
        .baseUrl(configModel.twistBackendBaseURL)
        .addConverterFactory(factory.converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(factory.httpClientFactory.getTwistHttpClient())
        .build()
}
