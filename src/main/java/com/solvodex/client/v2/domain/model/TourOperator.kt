/*
 * Holds a tour operator's profile and picks its phone contacts by subtype priority. Filtering runs
 * first, then subtypes are tried in argument order.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.ContactType

data class TourOperator(
    val tourOperatorId: Long,
    val version: Long,
    val name: String,
    val code: String,
    val email: String?,
    val url: String?,
    val bio: String?,
    val tripTypeText: String?,
    val searchBarText: String?,
    val searchBarTitle: String?,
    val externalPaymentProcessing: Boolean?,
    val paymentUrl: String?,
    val hideAlternativesForPrepaid: Boolean?,
    val allowCustomActivities: Boolean?,
    val supportContacts: List<SupportContact>?,
    val logo: Image?,
    val twistWorkspaceId: String?,
    val ctaButton: CtaButton?
) {
    /**
     * Returns enabled, non-empty phone support contacts sorted by [SupportContact.sequence].
     * When more than one [SupportContact.SubType] is passed, the first subtype
     * that has at least one qualifying contact wins.
     */
    fun getPhonesInOrder(
        vararg subTypes: SupportContact.SubType
    ): List<SupportContact> {
        // A null contact list ends the search with an empty result; enabled must be exactly true,
        // so a null flag excludes the contact.
        val contacts = supportContacts
            ?.filter {
                it.contactType == ContactType.PHONE &&
                    it.enabled == true &&
                    !it.contact.isNullOrEmpty()
            }
            ?: return emptyList()

        // With no subtypes passed, the loop is skipped and the result is empty; e.g. passing A
        // then B where only B has contacts returns B's.
        for (subType in subTypes) {
            val matching = contacts.filter { it.subType == subType }
            if (matching.isNotEmpty()) {
                return matching.sortedBy { it.sequence }
            }
        }
        return emptyList()
    }
}
