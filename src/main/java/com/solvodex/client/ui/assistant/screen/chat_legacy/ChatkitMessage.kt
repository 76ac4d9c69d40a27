/*
 * Adapts a stored chat record to ChatKit's IMessage, deriving the string id, creation Date and
 * author user from its plain fields.
 */
package com.solvodex.client.ui.assistant.screen.chat_legacy

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

data class ChatkitMessage(
        val idx: Long,
        val sid: String,
        val author: String,
        val date: Long,
        val body: String
) : IMessage {

    val index: Long
        get() = idx

    override fun getId(): String {
        return idx.toString()
    }

    override fun getCreatedAt(): Date {
        // The date field is read as milliseconds since the epoch, which is what Date(Long)
        // expects.
        return Date(date);
    }

    override fun getUser(): IUser {
        // A new ChatkitUser is built on each call, and data-class equality makes users with the
        // same author string compare equal.
        return ChatkitUser(author)
    }

    override fun getText(): String {
        return body
    }
}
