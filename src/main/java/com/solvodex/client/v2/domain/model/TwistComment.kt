/*
 * Holds one comment: its creator, whose name may be null, a creation timestamp, content,
 * attachments and reactions that map each key string to a list of integers.
 */
package com.solvodex.client.v2.domain.model

data class TwistComment(
    val id: Int,
    val incoming: Boolean,
    val creatorId: Int,
    val creatorName: String?,
    val createdTimestamp: Long,
    val content: String,
    val objIndex: Int,
    val reactions: Map<String, List<Int>>,
    val attachments: List<TwistAttachment>
)
