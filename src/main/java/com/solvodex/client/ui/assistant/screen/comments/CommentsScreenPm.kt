/*
 * Runs the comment screen of one thread: while the screen is resumed it observes the thread's
 * comments, merges them with those already held and stores them as domain state. That domain state
 * is mapped into UI state, which feeds the title, list items and progress flag, and each emission
 * also marks the thread as read. Text and image sends go through actions that share progressState,
 * so only one send runs at a time. Picking an image needs the storage permission, which is
 * requested when missing. Errors and confirmations reach the user through messageCommand.
 */
package com.solvodex.client.ui.assistant.screen.comments

import android.net.Uri

import com.solvodex.client.AppScreen
import com.solvodex.client.R
import com.solvodex.client.wrapInTopFlow
import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.base.BaseListPm
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.ScreenStateMapper
import com.solvodex.client.base.Services
import com.solvodex.client.base.merge
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.content_picker.ContentType
import com.solvodex.client.content_picker.contentPicker
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEvent
import com.solvodex.client.items.ItemLongClicked
import com.solvodex.client.permissions.check.Permission
import com.solvodex.client.permissions.check.PermissionCheckStrategy
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.check.permissionControl
import com.solvodex.client.ui.common.items.ChatImageItem
import com.solvodex.client.ui.common.items.ChatMessageItem
import com.solvodex.client.ui.gallery.GalleryScreenContract
import com.solvodex.client.v2.domain.model.GalleryImage
import com.solvodex.client.v2.domain.model.TwistComment
import com.solvodex.client.v2.domain.repository.TwistRepository

import io.reactivex.Completable
import io.reactivex.Maybe

import me.dmdev.rxpm.action
import me.dmdev.rxpm.bindProgress
import me.dmdev.rxpm.skipWhileInProgress
import me.dmdev.rxpm.state

class CommentsScreenPm(
    private val permissionsPref: PermissionPreferences,
    private val networkStatusProvider: NetworkStatusProvider,
    private val twistRepository: TwistRepository,
    private val mapper: ScreenStateMapper<CommentsScreenContract.DomainState, CommentsScreenContract.UiState>,
    inputData: CommentsScreenContract.InputData,
    services: Services
) : BaseListPm<CommentsScreenContract.InputData>(inputData, services), AnalyticsScreen {

    val titleState = state<String>()

    private val domainState = state<CommentsScreenContract.DomainState>()
    /**
     * Title, items and progress are updated only through this chain: each mapped UI state is
     * copied into those three states as a side effect.
     */
    private val uiState = state {
        domainState.observable
            .map { mapper.mapState(it) }
            .doOnNext {
                titleState accept it.title
                itemsState accept it.items
                progressState accept it.inProgress
            }
    }

    override val screenEvent: ScreenEvent
        get() = ScreenEvent("GuideComments")

    override fun onCreate() {
        super.onCreate()

        // Each domain state emission issues its own read mark. For example, comments with objIndex
        // 3, 7 and 5 mark the thread read up to 7.
        domainState.observable
            .flatMapCompletable {
                // Mark the thread as read up to the comment with the highest index.
                var topComment: TwistComment? = null
                it.comments.content?.forEach {
                    // The strict comparison means that when two comments share the highest index,
                    // the first one seen is kept.
                    if (topComment == null || topComment?.objIndex!! < it.objIndex) {
                        topComment = it
                    }
                }
                // topComment stays null when the content is null or empty; in that case no
                // repository call is made.
                if (topComment?.objIndex == null) {
                    Completable.complete()
                } else {
                    twistRepository
                        .markThreadAsRead(inputData.threadId, topComment?.objIndex!!)
                }
            }
            .subscribeSafe()
            .untilDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Loading restarts on every resume because loadComments disposes its subscription on
        // pause.
        loadComments()
    }

    override fun onItemEvent(event: ItemEvent) {
        when (event) {
            is ItemLongClicked -> {
                if (event.item is ChatMessageItem) {
                    // The confirmation is queued before the copy happens, so it is shown even if
                    // the copy itself fails.
                    messageCommand accept services.resources.getString(R.string.comments_message_copied)
                    services.clipboard.copy(event.item.message)
                }
            }
            is ItemClicked -> {
                if (event.item is ChatImageItem) {
                    // Builds a gallery that holds this image as its only entry and also opens it
                    // as the selected image.
                    val galleryImage = GalleryImage.RawImage(
                        event.item.fullScreenImage.hashCode(),
                        0,
                        event.item.imageName,
                        event.item.fullScreenImage
                    )
                    galleryImage.apply {
                        val galleryInputData = GalleryScreenContract.InputData(
                            "",
                            listOf(this),
                            this
                        )
                        router.startFlow(AppScreen.GalleryFull(galleryInputData).wrapInTopFlow())
                    }
                }
            }
        }
    }

    /**
     * skipWhileInProgress drops any text that arrives while progressState is true, and
     * bindProgress keeps that state true for the duration of the send. A failed send is reported
     * through messageCommand.
     */
    val sendMessageAction = action<String> {
        this
            .skipWhileInProgress(progressState)
            .flatMap { text ->
                twistRepository
                    .sendComment(inputData.threadId, text)
                    .bindProgress(progressState)
                    .doOnError {
                        messageCommand accept services.resources.getString(R.string.comments_send_comment_error)
                    }
                    .toObservable<String>()
            }
    }

    /**
     * The result only tells the caller whether the text was handed to the action; it says nothing
     * about whether the send later succeeded. When offline, the text is dropped and an error
     * message is shown instead.
     */
    fun sendMessage(message: String): Boolean {
        return if (networkStatusProvider.isConnected()) {
            sendMessageAction accept message
            true
        } else {
            messageCommand
                .accept(services.resources.getString(R.string.error_send_message_no_connection))
            false
        }
    }

    val contentPicker = contentPicker(ContentType.IMAGE)

    val permissionsControl =
        permissionControl(Permission.STORAGE, permissionsPref, PermissionCheckStrategy.ALL)

    /**
     * This action shares progressState with sendMessageAction, so a running text send blocks
     * attachments and a running attachment send blocks text.
     */
    private val sendAttachmentAction = action<Uri> {
        this
            .skipWhileInProgress(progressState)
            .flatMap { uri ->
                twistRepository
                    .sendAttachment(inputData.threadId, uri)
                    .bindProgress(progressState)
                    .doOnError {
                        messageCommand accept services.resources.getString(R.string.comments_send_attachment_error)
                    }
                    .toObservable<Uri>()
            }
    }

    /**
     * If the permission is already granted, the picker opens at once; otherwise the permission is
     * requested first, and the picker opens only if the request is granted. A picked Uri is
     * forwarded to sendAttachmentAction, while a cancelled picker sends nothing. The Maybe.just
     * calls only give every branch the same result type.
     */
    fun onAttachmentsClicked() {
        permissionsControl.check()
            .flatMap { checkResult ->
                if (checkResult.isGranted) {
                    contentPicker.start()
                        .doOnSuccess { sendAttachmentAction accept it }
                        .flatMap { Maybe.just(checkResult) }
                } else {
                    permissionsControl.request()
                        .flatMap { requestResult ->
                            if (requestResult.isGranted) {
                                contentPicker.start()
                                    .doOnSuccess { sendAttachmentAction accept it }
                                    .flatMap { Maybe.just(requestResult) }
                            } else {
                                Maybe.just(requestResult)
                            }
                        }
                }
            }
            .subscribeSafe()
            .untilDestroy()
    }

    private fun loadComments() {
        twistRepository.observeTwistComments(inputData.threadId)
            .map {
                // On the first load there is no domain state yet, so the merge receives null.
                val state = domainState.valueOrNull
                it.merge(state?.comments)
            }
            .map {
                CommentsScreenContract.DomainState(
                    inputData.title,
                    it
                )
            }
            .doOnNext { domainState accept it }
            .subscribeSafe()
            .untilPause()
    }
}
