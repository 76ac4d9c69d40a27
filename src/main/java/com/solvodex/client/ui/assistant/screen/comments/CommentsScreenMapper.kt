/*
 * Turns the comments screen's domain state into a UI state whose list holds either one empty-state
 * item or date headers with chat bubbles. mapState decides the progress flag and hands loaded
 * comments to mapComments. mapComments groups comments by calendar day, sorts days and comments in
 * ascending order, then reverses the whole list. Each comment becomes an incoming or outgoing
 * item: an image item when it has no text and its first attachment is an image, otherwise a text
 * message. Image items use URL images built by mapImageAttachment, which adds a referer header for
 * images hosted under TWIST_KEY.
 */
package com.solvodex.client.ui.assistant.screen.comments

import com.solvodex.client.R
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.items.Item
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract.DomainState
import com.solvodex.client.ui.assistant.screen.comments.CommentsScreenContract.UiState
import com.solvodex.client.ui.common.items.ChatDateItem
import com.solvodex.client.ui.common.items.ChatImageItem
import com.solvodex.client.ui.common.items.ChatMessageItem
import com.solvodex.client.ui.common.items.FullScreenStateItem
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ResourceImage
import com.solvodex.client.uikit.UrlImage
import com.solvodex.client.v2.domain.model.TwistAttachment
import com.solvodex.client.v2.domain.model.TwistComment
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class CommentsScreenMapper(private val resources: Resources) :
    ScreenStateMapper<DomainState, UiState> {

    /**
     * inProgress is true only while no content exists and loading is set, so a reload over
     * existing content keeps the old items without the flag. Null content gives an empty list
     * rather than the empty-state item.
     */
    override fun mapState(domain: DomainState): UiState {
        return UiState(
            title = domain.title,
            items = domain.comments.content?.let { mapComments(it) } ?: emptyList(),
            inProgress = domain.comments.content == null && domain.comments.loading
        )
    }

    private fun mapComments(comments: List<TwistComment>): List<Item> {
        val staticItems = mutableListOf<Item>()

        // A loaded but empty list yields a single full-screen item keyed by EMPTY, so non-null
        // content never maps to an empty list.
        if (comments.isEmpty()) {
            staticItems.add(
                FullScreenStateItem(
                    uniqueProperty = EMPTY,
                    image = ResourceImage(R.drawable.img_uikit_write),
                    title = resources.getString(R.string.comments_empty),
                    subTitle = null,
                    button = null
                )
            )
        } else {
            // The grouping key is the timestamp truncated to midnight in DateTime's default zone,
            // so comments at 23:59 and 00:01 fall under two headers. Days sort ascending, and each
            // header is followed by that day's comments in ascending time.
            comments
                .groupBy { DateTime(it.createdTimestamp).withTimeAtStartOfDay() }
                .toList()
                .sortedBy { it.first }
                .forEach { (day, dayComments) ->
                    staticItems.add(ChatDateItem(day, day.toString(dateTimeFormatter)))
                    // The explicit type arguments on map make the result a List<Item>, so it can
                    // be appended to staticItems.
                    staticItems += dayComments
                        .sortedBy { it.createdTimestamp }
                        .map<TwistComment, Item> { comment ->
                            if (comment.incoming) {
                                // Only the first attachment is examined and shown, and a comment
                                // that has both text and an attachment renders as a text message.
                                if (isAttachment(comment) && isImage(comment.attachments.first())) {
                                    ChatImageItem.Incoming(
                                        uniqueProperty = comment.id,
                                        image = mapImageAttachment(comment.attachments.first(), fullScreen = false),
                                        imageName = comment.attachments.first().title,
                                        fullScreenImage = mapImageAttachment(comment.attachments.first(), fullScreen = true)
                                    )
                                } else {
                                    // The creator name is hidden when it equals TRAVELER, ignoring
                                    // case.
                                    ChatMessageItem.Incoming(
                                        uniqueProperty = comment.id,
                                        creator = if (fromTraveler(comment)) null else comment.creatorName,
                                        message = comment.content,
                                        time = DateTime(comment.createdTimestamp).toString(messageTimeFormatter),
                                        status = null
                                    )
                                }
                            } else {
                                if (isAttachment(comment) && isImage(comment.attachments.first())) {
                                    ChatImageItem.Outcoming(
                                        uniqueProperty = comment.id,
                                        image = mapImageAttachment(comment.attachments.first(), fullScreen = false),
                                        imageName = comment.attachments.first().title,
                                        fullScreenImage = mapImageAttachment(comment.attachments.first(), fullScreen = true)
                                    )
                                } else {
                                    // Outgoing messages never show a creator; the status uses the
                                    // same drawable in both cases and only its tint marks the read
                                    // state.
                                    ChatMessageItem.Outcoming(
                                        uniqueProperty = comment.id,
                                        creator = null,
                                        message = comment.content,
                                        time = DateTime(comment.createdTimestamp).toString(messageTimeFormatter),
                                        status = if (isRead(comment)) {
                                            ResourceImage(R.drawable.ic_uikit_two_checks, R.color.color_message_outcoming)
                                        } else {
                                            ResourceImage(R.drawable.ic_uikit_two_checks, R.color.dark_gray)
                                        }
                                    )
                                }
                            }
                        }
                }
        }

        // Reversal puts the newest comment first and places each header after its day's comments,
        // e.g. [day1, a, b, day2, c] becomes [c, day2, b, a, day1].
        return staticItems.reversed()
    }

    /**
     * Inline images get the rectangle placeholder drawable behind the loader, while full-screen
     * images get the loader with no drawable. The URL serves as the signature, so two attachments
     * with the same URL share one image identity.
     */
    private fun mapImageAttachment(attachment: TwistAttachment, fullScreen: Boolean): Image {
        return UrlImage(
            url = attachment.url,
            loadingPlaceholder = UrlImage.Placeholder.Loader(
                R.color.white,
                if (!fullScreen) {
                    R.drawable.bg_uikit_placeholder_rectangle
                } else {
                    null
                }
            ),
            errorPlaceholder = null,
            signature = attachment.url,
            headers = if (isTwistImage(attachment)) {
                mapOf(REFERER_HEADER_KEY to TWIST_REFERER_HEADER_VALUE)
            } else {
                emptyMap()
            }
        )
    }

    private fun fromTraveler(comment: TwistComment) =
        comment.creatorName.equals(TRAVELER, ignoreCase = true)

    private fun isRead(comment: TwistComment) = comment.reactions.keys.contains(CHECK)

    private fun isAttachment(comment: TwistComment) =
        comment.content.isEmpty() && comment.attachments.isNotEmpty()

    /**
     * A substring test, so any attachment type containing IMAGE_PREFIX counts as an image.
     */
    private fun isImage(attachment: TwistAttachment) = IMAGE_PREFIX in attachment.type

    private fun isTwistImage(attachment: TwistAttachment) =
        isImage(attachment) && TWIST_KEY in attachment.url

    private companion object {
        /**
         * Joda prints with the default locale: a 12-hour time with an AM/PM marker, and a day with
         * the full month name and four-digit year.
         */
        val messageTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("d MMMM yyyy")

        const val IMAGE_PREFIX = "image"
        const val CHECK = "\u2714\ufe0f"
        const val TRAVELER = "Traveler"
        const val EMPTY = "empty"
        const val TWIST_KEY = "files.twist.com"
        const val REFERER_HEADER_KEY = "referer"
        const val TWIST_REFERER_HEADER_VALUE = "https://twist.com/"
    }
}
