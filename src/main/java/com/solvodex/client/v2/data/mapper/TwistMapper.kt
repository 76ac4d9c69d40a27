/*
 * Turns Twist API responses into domain models, with one mapper per response type. Most of them
 * copy fields directly. Thread titles lose their UID markers, comment timestamps are rescaled and
 * default to no attachments, and error messages choose between two error kinds.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TwistAttachmentDto
import com.solvodex.client.v2.data.models.dto.TwistChannelDto
import com.solvodex.client.v2.data.models.dto.TwistCommentDto
import com.solvodex.client.v2.data.models.dto.TwistErrorDto
import com.solvodex.client.v2.data.models.dto.TwistThreadDto
import com.solvodex.client.v2.data.models.dto.TwistUnreadThreadDto
import com.solvodex.client.v2.data.models.dto.TwistUserDto
import com.solvodex.client.v2.domain.model.TwistAttachment
import com.solvodex.client.v2.domain.model.TwistChannel
import com.solvodex.client.v2.domain.model.TwistComment
import com.solvodex.client.v2.domain.model.TwistError
import com.solvodex.client.v2.domain.model.TwistThread
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import com.solvodex.client.v2.domain.model.TwistUser

internal fun TwistChannelDto.toDomain() = TwistChannel(id, archived, name, description)

/**
 * The lazy .*? stops at the first closing parenthesis, so "Trip (UID #42) help" matches only "(UID
 * #42)".
 */
private val uidRegex = "\\((UID #.*?)\\)".toRegex()

/**
 * Every UID marker is removed and nothing is trimmed, so "Trip (UID #42) help" becomes "Trip
 * help" with a double space.
 */
internal fun TwistThreadDto.toDomain() = TwistThread(
    id = id,
    title = title.replace(uidRegex, ""),
    snippet = snippet,
    snippetCreatorId = snippetCreator,
    pinned = pinned,
    archived = archived
)

/**
 * incoming comes from the caller. postedTs is multiplied by 1000, so 1700000000 becomes
 * 1700000000000, which treats seconds as milliseconds. Null attachments become an empty list.
 */
internal fun TwistCommentDto.toDomain(incoming: Boolean) = TwistComment(
    id = id,
    incoming = incoming,
    creatorId = creator,
    creatorName = creatorName,
    createdTimestamp = postedTs * 1000,
    content = content,
    objIndex = objIndex,
    reactions = reactions,
    attachments = attachments?.map { it.toDomain() } ?: emptyList()
)

internal fun TwistUnreadThreadDto.toDomain() = TwistUnreadThread(
    channelId = channelId,
    threadId = threadId,
    objIndex = objIndex,
    directMention = directMention
)

internal fun TwistUserDto.toDomain() = TwistUser(id, shortName)

internal fun TwistAttachmentDto.toDomain() = TwistAttachment(id, url, type, title)

/**
 * The comparison ignores case, so "invalid token" also gives InvalidToken; any other text, even
 * with extra words around it, gives Other.
 */
internal fun TwistErrorDto.toDomain() = when (message.equals("Invalid token", true)) {
    true -> TwistError.InvalidToken(message)
    false -> TwistError.Other(message)
}
