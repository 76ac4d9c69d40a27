/*
 * Links a channel id and a thread id with an index and a direct-mention flag.
 */
package com.solvodex.client.v2.domain.model

data class TwistUnreadThread(
    val channelId: Int,
    val threadId: Int,
    val objIndex: Int,
    val directMention: Boolean
)
