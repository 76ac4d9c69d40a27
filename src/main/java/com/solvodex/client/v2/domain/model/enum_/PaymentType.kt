package com.solvodex.client.v2.domain.model.enum_

/**
 * Three payment arrangements: cost included, pay at location, or prepaid add-on.
 */
enum class PaymentType {
    COST_IS_INCLUDED,
    PAY_AT_LOCATION,
    PREPAID_ADD_ON
}
