/*
 * Immutable pair of prefix and suffix strings for an image.
 */
package com.solvodex.client.v2.data.models.entity

data class ImageEmbedded(
        val prefix: String,
        val suffix: String
)
