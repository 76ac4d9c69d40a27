package com.solvodex.client.v2.domain.model.enum_

/**
 * Two places data can come from: GOOGLE or CURATED_PLANET.
 */
enum class Source {
    GOOGLE,
    CURATED_PLANET
}
