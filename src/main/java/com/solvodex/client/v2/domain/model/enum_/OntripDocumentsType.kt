package com.solvodex.client.v2.domain.model.enum_

/**
 * Two origins for on-trip documents: FROM_ACTIVITY or FROM_TOUR_ACTIVITY.
 */
enum class OntripDocumentsType {
    FROM_ACTIVITY,
    FROM_TOUR_ACTIVITY
}
