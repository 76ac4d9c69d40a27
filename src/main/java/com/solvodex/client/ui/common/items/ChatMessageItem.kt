/*
 * Models chat messages as list items in two variants, incoming and outcoming, sharing creator,
 * message, time and status fields; comparing one with another chat message gives a Payload of four
 * flags marking which fields differ.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item
import com.solvodex.client.uikit.Image

sealed class ChatMessageItem : Item {

    abstract val creator: String?

    abstract val message: String

    abstract val status: Image?

    abstract val time: String?

    override fun getChangePayload(other: Item): Any? {
        // The check is on the sealed base, so an Incoming compared with an Outcoming still gets a
        // Payload, with all four flags false when the fields match.
        return if (other is ChatMessageItem) {
            Payload(
                creator != other.creator,
                message != other.message,
                time != other.time,
                status != other.status
            )
        } else {
            // Any non-chat item falls back to Item's default payload.
            super.getChangePayload(other)
        }
    }

    data class Incoming(
        override val uniqueProperty: Any,
        override val creator: String?,
        override val message: String,
        override val time: String?,
        override val status: Image?,
    ) : ChatMessageItem()

    data class Outcoming(
        override val uniqueProperty: Any,
        override val creator: String?,
        override val message: String,
        override val time: String?,
        override val status: Image?,
    ) : ChatMessageItem()

    data class Payload(
        val creatorChanged: Boolean,
        val messageChanged: Boolean,
        val timeChanged: Boolean,
        val statusChanged: Boolean,
    )
}
