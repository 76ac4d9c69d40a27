/*
 * Immutable support contact record in which every field is nullable, so readers must handle absent
 * values.
 */
package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.ContactType

data class SupportContact (
    val contactType: ContactType?,
    val subType: SupportContact.SubType?,
    val name: String?,
    val contact: String?,
    val enabled: Boolean?,
    val sequence: Int?
) {
    /**
     * Subcategory held in the nullable subType field.
     */
    enum class SubType {
        GENERAL,
        SALES,
        OPERATIONS,
        OTHERS
    }
}
