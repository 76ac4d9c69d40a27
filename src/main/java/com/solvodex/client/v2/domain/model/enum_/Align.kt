/*
 * Two placements of a currency symbol relative to its value: before or after.
 */
package com.solvodex.client.v2.domain.model.enum_

enum class Align {
    SYMBOL_PRE_VALUE,
    VALUE_PRE_SYMBOL
}
