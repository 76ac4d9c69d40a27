/*
 * Wraps one identity string as a ChatKit user, serving as both its id and display name, with no
 * avatar.
 */
package com.solvodex.client.ui.assistant.screen.chat_legacy

import com.stfalcon.chatkit.commons.models.IUser

data class ChatkitUser(val userIdentity: String) : IUser  {
    override fun getAvatar(): String? {
        return null
    }

    override fun getId(): String {
        return userIdentity
    }

    override fun getName(): String {
        return userIdentity
    }
}
