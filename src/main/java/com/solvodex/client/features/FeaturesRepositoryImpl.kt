/*
 * Returns each feature's own enabled flag, with no stored overrides.
 */
package com.solvodex.client.features

class FeaturesRepositoryImpl : FeaturesRepository {

    override fun isEnabled(feature: Feature): Boolean {
        return feature.enabled
    }
}
