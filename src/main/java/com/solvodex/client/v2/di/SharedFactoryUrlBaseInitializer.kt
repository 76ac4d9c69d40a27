/*
 * Derives the backend URL from the configured base and an optional backend code.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.data.network.ConfigModel

internal class SharedFactoryUrlBaseInitializer(private val configModel: ConfigModel) : () -> String {
    override fun invoke(): String {
        val backendCode = configModel.backendCode
        // Code eu appends "eu/"; an empty code appends nothing.
        val urlBackend = if (backendCode.isNotEmpty()) "$backendCode/" else ""
        return configModel.backendBaseURL + urlBackend
    }
}
