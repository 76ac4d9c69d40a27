package com.solvodex.client.v2.domain.model.enum_

/**
 * Four price display modes: NOT_DISPLAY, PRICE_LEVEL, PRICE_PRICE and PRICE_RANGE.
 */
enum class PriceType {
    NOT_DISPLAY,
    PRICE_LEVEL,
    PRICE_PRICE,
    PRICE_RANGE
}
