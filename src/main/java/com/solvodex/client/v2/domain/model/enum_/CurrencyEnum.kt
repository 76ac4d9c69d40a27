package com.solvodex.client.v2.domain.model.enum_

/**
 * Three currency choices for amounts: USD, LOCAL or DEVICE_LOCAL.
 */
enum class CurrencyEnum {
    USD,
    LOCAL,
    DEVICE_LOCAL
}
