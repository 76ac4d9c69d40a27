/*
 * Builds a TwistRepositoryImpl from the config model and six dependencies pulled from the
 * SharedFactory when invoked; arguments are positional, so their order must match the constructor.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.repository.TwistRepositoryImpl

internal class SharedFactoryTwistRepositoryInitializer(
    private val configModel: ConfigModel,
    private val factory: SharedFactory
) : () -> TwistRepositoryImpl {
    override fun invoke() = TwistRepositoryImpl(
        configModel,
        factory.jsonConverter,
        factory.chatRepository,
        factory.networkStatusProvider,
        factory.twistService,
        factory.authStorage,
        factory.fileSystem,
    )
}
