package com.solvodex.client.v2.domain.model.enum_

/**
 * Four ways to render content: text, checkbox list, link or regular list.
 */
enum class RenderingType {
    TEXT,
    CHECKBOX_LIST,
    LINK,
    REGULAR_LIST
}
