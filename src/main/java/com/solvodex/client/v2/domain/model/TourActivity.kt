/*
 * Wraps an Activity with this tour's order, selection, transport, pricing, booking and document
 * settings. It derives address, document and coordinate views from either the wrapped activity or
 * its own fields. TourActivityModel bundles one entry with settings and currencies.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.domain.model.enum_.BookingState
import com.solvodex.client.v2.domain.model.enum_.OntripDocumentsType
import com.solvodex.client.v2.domain.model.enum_.PaymentType
import com.solvodex.client.v2.domain.model.enum_.PriceLevel
import com.solvodex.client.v2.domain.model.enum_.PriceType

data class TourActivity(
    var tourActivityId: Long,
    val activity: Activity,
    val sequence: Int,
    val isSelected: Boolean,
    val nextTransportType: TransportType?,
    val paymentType: PaymentType,
    val priceType: PriceType,
    val priceLevel: PriceLevel?,
    val costMin: Double?,
    val costMax: Double?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val bookingState: BookingState?,
    val confirmation: String?,
    val transportText: String?,
    val ontripDocumentsType: OntripDocumentsType,
    val tourActivityDocuments: List<ActivityDocument>?,
    @Deprecated("This field should be ignored")
    val displayOnMap: Boolean
) {

    /**
     * True only when the activity's address is neither null nor an empty string.
     */
    val hasAddress: Boolean
        get() = !activity.address.isNullOrEmpty()

    val documents: List<ActivityDocument>?
        get() = when (ontripDocumentsType) {
            // FROM_ACTIVITY reads documents from the wrapped activity; every other type uses this
            // entry's own tourActivityDocuments, which may be null.
            OntripDocumentsType.FROM_ACTIVITY -> activity.documents
            else -> tourActivityDocuments
        }

    val coordinates: Coordinates?
        get() = activity.coordinates
}

data class TourActivityModel(
    val settings: SettingsImage,
    val currencies: List<Currency>,
    val tourActivity: TourActivity
)
