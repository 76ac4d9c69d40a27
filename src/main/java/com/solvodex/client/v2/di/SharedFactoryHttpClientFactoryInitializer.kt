/*
 * Builds an HttpClientFactoryImpl from the config model plus auth storage, resources and
 * analytics, which are read from the SharedFactory when invoked rather than when constructed.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.network.HttpClientFactoryImpl

internal class SharedFactoryHttpClientFactoryInitializer(
    private val configModel: ConfigModel,
    private val factory: SharedFactory
) : () -> HttpClientFactoryImpl {
    override fun invoke() = HttpClientFactoryImpl(
        configModel,
        factory.authStorage,
        factory.resources,
        factory.analytics
    )
}
