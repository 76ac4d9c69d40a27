/*
 * Holds an attachment's id, URL, type string and optional title.
 */
package com.solvodex.client.v2.domain.model

data class TwistAttachment(
    val id: String,
    val url: String,
    val type: String,
    val title: String?
)
