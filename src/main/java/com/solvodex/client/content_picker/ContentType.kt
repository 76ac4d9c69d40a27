/*
 * Content types with their MIME patterns; IMAGE matches any image subtype.
 */
package com.solvodex.client.content_picker

enum class ContentType(val value: String) {
    IMAGE("image/*"),
}
