package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.SupportContactDto
import com.solvodex.client.v2.data.models.dto.TourOperatorDto
import com.solvodex.client.v2.data.models.entity.SupportContactEntity
import com.solvodex.client.v2.data.models.entity.TourOperatorEntity
import com.solvodex.client.v2.data.models.entity.relation.TourOperatorRelation
import com.solvodex.client.v2.domain.model.CtaButton
import com.solvodex.client.v2.domain.model.SupportContact
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.model.enum_.ContactType

/**
 * The version is handed straight to toEntity. A null supportContacts list stays null here and does
 * not become an empty list.
 */
fun TourOperatorDto.toRelation(version: Long) = TourOperatorRelation(
    tourOperator = toEntity(version),
    supportContacts = supportContacts?.map(SupportContactDto::toEntity),
)

fun TourOperatorDto.toEntity(version: Long) = TourOperatorEntity(
    tourOperatorId = id,
    version = version,
    name = name,
    code = code,
    email = email,
    url = url,
    bio = bio,
    tripTypeText = tripTypeText,
    searchBarText = searchBarText,
    searchBarTitle = searchBarTitle,
    externalPaymentProcessing = externalPaymentProcessing,
    paymentUrl = paymentUrl,
    hideAlternativesForPrepaid = hideAlternativesForPrepaid,
    allowCustomActivities = allowCustomActivities,
    logoEmbedded = logo?.toEntity(),
    twistWorkspaceId = twistWorkspaceId,
    ctaButtonText = ctaButtonText,
    ctaButtonBehavior = ctaButtonBehavior,
)

fun SupportContactDto.toEntity(): SupportContactEntity = SupportContactEntity(
    contactType = contactType,
    subType = subType,
    name = name,
    contact = contact,
    enabled = enabled,
    sequence = sequence,
)

/**
 * Every scalar comes from the operator entity, and the contacts come from the relation's own list.
 * ctaButton is built only when both the text and the behavior code are non-null. For example, text
 * "Book" with a null behavior gives no button at all.
 */
fun TourOperatorRelation.toDomain() = TourOperator(
    tourOperatorId = tourOperator.tourOperatorId,
    version = tourOperator.version,
    name = tourOperator.name,
    code = tourOperator.code,
    email = tourOperator.email,
    url = tourOperator.url,
    bio = tourOperator.bio,
    tripTypeText = tourOperator.tripTypeText,
    searchBarText = tourOperator.searchBarText,
    searchBarTitle = tourOperator.searchBarTitle,
    externalPaymentProcessing = tourOperator.externalPaymentProcessing,
    paymentUrl = tourOperator.paymentUrl,
    hideAlternativesForPrepaid = tourOperator.hideAlternativesForPrepaid,
    allowCustomActivities = tourOperator.allowCustomActivities,
    supportContacts = supportContacts?.map(SupportContactEntity::toDomain),
    logo = tourOperator.logoEmbedded?.toDomain(),
    twistWorkspaceId = tourOperator.twistWorkspaceId,
    ctaButton = if (tourOperator.ctaButtonText != null && tourOperator.ctaButtonBehavior != null) {
        // A behavior code outside 0..3 throws here, so one bad stored value makes the whole
        // operator fail to map. For example, code 2 becomes PHONE_NUMBER.
        CtaButton(
            text = tourOperator.ctaButtonText,
            behavior = tourOperator.ctaButtonBehavior.toCtaBehavior(),
        )
    } else {
        null
    },
)

/**
 * A null contactType or subType stays null. A non-null code that is not recognised throws instead
 * of being dropped.
 */
fun SupportContactEntity.toDomain() = SupportContact(
    contactType = contactType?.toContactType(),
    subType = subType?.toContactSubType(),
    name = name,
    contact = contact,
    enabled = enabled,
    sequence = sequence,
)

/**
 * Codes 0 to 3 map in order. Any other value, such as 4, throws IllegalStateException with the
 * message "Unknown CtaButton.Behavior, value=4".
 */
fun Int.toCtaBehavior() = when (this) {
    0 -> CtaButton.Behavior.IN_APP_BROWSER
    1 -> CtaButton.Behavior.NATIVE_BROWSER
    2 -> CtaButton.Behavior.PHONE_NUMBER
    3 -> CtaButton.Behavior.ASSISTANT_CHAT
    else -> error("Unknown CtaButton.Behavior, value=$this")
}

/**
 * Contact type codes start at 1, so a stored 0 throws instead of mapping.
 */
private fun Int.toContactType() = when (this) {
    1 -> ContactType.PHONE
    2 -> ContactType.EMAIL
    3 -> ContactType.CHAT
    else -> error("Unknown ContactType, value=$this")
}

/**
 * Subtype codes start at 0, unlike contact types, and anything above 3 throws.
 */
private fun Int.toContactSubType() = when (this) {
    0 -> SupportContact.SubType.GENERAL
    1 -> SupportContact.SubType.SALES
    2 -> SupportContact.SubType.OPERATIONS
    3 -> SupportContact.SubType.OTHERS
    else -> error("Unknown SupportContact.SubType, value=$this")
}
