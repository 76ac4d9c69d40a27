/*
 * Contract that answers whether a given feature is switched on.
 */
package com.solvodex.client.features

interface FeaturesRepository {

    fun isEnabled(feature: Feature): Boolean
}
