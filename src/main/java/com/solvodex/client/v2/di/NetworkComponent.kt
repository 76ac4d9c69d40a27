/*
 * Global holder for a Factory that bundles the Retrofit converter factory and JsonConverter;
 * assign it before reading.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.data.json.JsonConverter
import retrofit2.Converter

object NetworkComponent : Any() {
    class Factory(val converterFactory: Converter.Factory, val jsonConverter: JsonConverter) : Any()
    lateinit var factory: NetworkComponent.Factory
}
