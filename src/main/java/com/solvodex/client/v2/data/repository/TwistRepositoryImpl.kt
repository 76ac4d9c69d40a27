/*
 * Polls a Twist backend through TwistService for channels, threads, comments and unread threads,
 * and sends comments, attachments and read marks. Each polling method starts an interval timer,
 * skips ticks while offline, runs one request per tick in order through concatMapSingle, maps DTOs
 * to domain models and wraps results or errors in Data, emitting a loading item first. Two relays
 * carry shared state: the channel list saved by observeTwistChannels narrows which unread threads
 * pollUnreadThreads counts, and pollUnreadThreads fills the relay that observeUnreadThreads
 * returns. handleTwistError turns HTTP error bodies into domain errors and logs every failure it
 * sees.
 */
package com.solvodex.client.v2.data.repository

import android.net.Uri
import com.solvodex.client.base.Data
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.onIo
import com.solvodex.client.base.logError
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.FileSystem
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.mapper.toDomain
import com.solvodex.client.v2.data.models.dto.TwistChannelDto
import com.solvodex.client.v2.data.models.dto.TwistCommentDto
import com.solvodex.client.v2.data.models.dto.TwistErrorDto
import com.solvodex.client.v2.data.models.dto.TwistThreadDto
import com.solvodex.client.v2.data.models.dto.TwistUnreadThreadDto
import com.solvodex.client.v2.data.models.response.TwistAddCommentBody
import com.solvodex.client.v2.data.models.response.TwistChannelBody
import com.solvodex.client.v2.data.models.response.TwistCommentsBody
import com.solvodex.client.v2.data.models.response.TwistMarkThreadAsReadBody
import com.solvodex.client.v2.data.models.response.TwistMarkThreadAsReadBodyCp
import com.solvodex.client.v2.data.models.response.TwistThreadsBody
import com.solvodex.client.v2.data.models.response.TwistUnreadThreadsBody
import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.network.TwistService
import com.solvodex.client.v2.domain.model.TwistChannel
import com.solvodex.client.v2.domain.model.TwistComment
import com.solvodex.client.v2.domain.model.TwistThread
import com.solvodex.client.v2.domain.model.TwistUnreadThread
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.solvodex.client.v2.domain.repository.ChatRepository
import com.solvodex.client.v2.domain.repository.TwistRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.util.UUID
import java.util.concurrent.TimeUnit

class TwistRepositoryImpl(
    private val configModel: ConfigModel,
    private val jsonConverter: JsonConverter,
    private val chatRepository: ChatRepository,
    private val networkStatusProvider: NetworkStatusProvider,
    private val twistService: TwistService,
    private val authStorage: AuthStorage,
    private val fileSystem: FileSystem,
) : TwistRepository {
    /**
     * Holds the latest unread-thread result for observeUnreadThreads; it is only filled while
     * something subscribes to pollUnreadThreads, so without that subscription observers receive
     * nothing.
     */
    private val unreadThreadsState = BehaviorRelay.create<Data<List<TwistUnreadThread>>>()
    /**
     * Latest non-archived channel list from observeTwistChannels; until its first value,
     * pollUnreadThreads counts unread threads from every channel.
     */
    private val channelsState = BehaviorRelay.create<List<TwistChannel>>()

    /**
     * Emits Data(loading = true) first, then one result per connected tick, every POLLING_INTERVAL
     * seconds starting immediately; ticks while offline are dropped rather than queued.
     */
    override fun observeTwistChannels(): Observable<Data<List<TwistChannel>>> {
        return Observable
            .interval(0L, POLLING_INTERVAL, POLLING_INTERVAL_UNIT)
            .filter { networkStatusProvider.isConnected() }
            .concatMapSingle {
                // The inner onErrorReturn turns a failed request into a Data error so polling
                // continues; the outer one only catches failures escaping the inner Single, such
                // as a missing or non-numeric workspace id thrown here, after which the stream
                // emits that error and ends.
                twistService.getChannels(TwistChannelBody(requireNotNull(authStorage.twistWorkspaceId).toInt()))
                    .handleTwistError()
                    .map { channels ->
                        channels
                            .filterNot { it.archived }
                            .map(TwistChannelDto::toDomain)
                            .also(channelsState::accept)
                            .let(::Data)
                    }
                    .onErrorReturn { Data(error = it) }
            }
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))
    }

    /**
     * Threads are sorted by pinned in descending order; the sort is stable, so threads with equal
     * pinned values keep the server's order.
     */
    override fun observeTwistThreads(channelId: Int): Observable<Data<List<TwistThread>>> {
        return Observable
            .interval(0L, POLLING_INTERVAL, POLLING_INTERVAL_UNIT)
            .filter { networkStatusProvider.isConnected() }
            .concatMapSingle {
                // Requests at most THREADS_PAGE_SIZE threads per poll, so older threads beyond
                // that count are never shown.
                twistService.getThreads(TwistThreadsBody(channelId, THREADS_PAGE_SIZE))
                    .handleTwistError()
                    .map { threads ->
                        threads
                            .sortedByDescending(TwistThreadDto::pinned)
                            .map(TwistThreadDto::toDomain)
                            .let(::Data)
                    }
                    .onErrorReturn { Data(error = it) }
            }
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))
    }

    /**
     * Polls every COMMENTS_POLLING_INTERVAL second and lists newest comments first by postedTs.
     */
    override fun observeTwistComments(threadId: Int): Observable<Data<List<TwistComment>>> {
        return Observable
            .interval(0L, COMMENTS_POLLING_INTERVAL, COMMENTS_POLLING_INTERVAL_UNIT)
            .filter { networkStatusProvider.isConnected() }
            .concatMapSingle {
                twistService.getComments(TwistCommentsBody(threadId, COMMENTS_PAGE_SIZE))
                    .handleTwistError()
                    .map { comments ->
                        comments
                            .sortedByDescending(TwistCommentDto::postedTs)
                            .map { dto ->
                                val isConcierge = dto.creator != requireNotNull(authStorage.twistId).toInt()
                                // A comment is marked concierge when its creator differs from the
                                // stored twistId; creator 42 with twistId "42" gives false. A
                                // missing or non-numeric twistId fails only this tick's Single,
                                // which becomes a Data error while polling continues.
                                dto.toDomain(isConcierge)
                            }
                            .let(::Data)
                    }
                    .onErrorReturn { Data(error = it) }
            }
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))
    }

    /**
     * Errors are logged but not passed through handleTwistError, so an HTTP failure reaches the
     * caller as the raw HttpException.
     */
    override fun sendComment(threadId: Int, comment: String): Completable {
        return twistService.addComment(TwistAddCommentBody(
                threadId = threadId,
                recipients = EVERYONE_IN_THREAD,
                content = comment,
                attachments = null
            ))
            .logError(TAG)
            .onIo()
    }

    /**
     * Returns the relay itself, so a new subscriber immediately gets the last stored result.
     */
    override fun observeUnreadThreads(): Observable<Data<List<TwistUnreadThread>>> {
        return unreadThreadsState
    }

    /**
     * Each successful tick also updates the unread-messages flag in ChatRepository and stores the
     * mapped result in unreadThreadsState; error Data is returned to this subscriber but not
     * stored in the relay.
     */
    override fun pollUnreadThreads(): Observable<Data<List<TwistUnreadThread>>> {
        return Observable
            .interval(0L, POLLING_INTERVAL, POLLING_INTERVAL_UNIT)
            .filter { networkStatusProvider.isConnected() }
            .concatMapSingle {
                // Entries with objIndex -1 are dropped before both the unread flag and the emitted
                // list are derived.
                twistService.getUnreadThreads(TwistUnreadThreadsBody(requireNotNull(authStorage.twistWorkspaceId).toInt()))
                    .handleTwistError()
                    .map { unreadThreads -> unreadThreads.filterNot { it.objIndex == -1 } }
                    .doOnSuccess { unreadThreads ->
                        // Check unread messages only in authorized user channels
                        val newMessages = channelsState.value
                            ?.let { channels -> unreadThreads.filter { unreadThread -> channels.any { it.id == unreadThread.channelId } } }
                            ?: unreadThreads
                        // With unread threads in channels 7 and 9 and known channels {7}, one
                        // thread remains and the flag becomes true; if the known channel list is
                        // empty, nothing remains and the flag is false.
                        chatRepository.setUnreadMessages(newMessages.isNotEmpty())
                    }
                    .map { unreadThreads ->
                        unreadThreads
                            .map(TwistUnreadThreadDto::toDomain)
                            .let(::Data)
                    }
                    .doOnSuccess(unreadThreadsState::accept)
                    .onErrorReturn { Data(error = it) }
            }
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))
    }

    /**
     * The backend mark-read call runs only after the Twist call completes, so a Twist failure
     * skips it; handleTwistError covers failures from either call.
     */
    override fun markThreadAsRead(threadId: Int, lastCommentIndex: Int): Completable {
        return twistService
            .markThreadAsRead(TwistMarkThreadAsReadBody(threadId, lastCommentIndex))
            .andThen(twistService.markThreadAsReadCp(
                url = "https://${configModel.backendHost}/v1/admin/concierge/chat-message-mark-read",
                body = TwistMarkThreadAsReadBodyCp(threadId.toString(), authStorage.userId.toString())
            ))
            .handleTwistError()
            .onIo()
    }

    /**
     * The file and its media type are resolved when this method is called, not when the returned
     * Completable is subscribed.
     */
    override fun sendAttachment(threadId: Int, uri: Uri): Completable {
        val file = fileSystem.getDocumentFile(uri)
        val mimeType = fileSystem.getDocumentMediaType(uri)

        // When the uri resolves to no file, an empty body is uploaded and the part has no
        // filename.
        val contentBody = file
            ?.let { file.asRequestBody(mimeType?.toMediaTypeOrNull()) }
            ?: "".toRequestBody()

        val fileNamePart = MultipartBody.Part.createFormData(
            name = "file_name",
            filename = file?.name,
            body = contentBody
        )
        // A fresh random attachment id is generated on each call.
        val id = UUID.randomUUID().toString()
        val attachmentIdRequestBody = MultipartBody.Part.createFormData("attachment_id", id)

        // The raw upload response text is wrapped in brackets to form a one-item attachments
        // array, and the comment is posted with empty content; the comment is only added after the
        // upload succeeds.
        return twistService
            .uploadAttachment(attachmentIdRequestBody, fileNamePart)
            .flatMapCompletable { response ->
                twistService.addComment(
                    TwistAddCommentBody(
                        threadId = threadId,
                        recipients = EVERYONE_IN_THREAD,
                        content = "",
                        attachments = "[${response.string()}]"
                    )
                )
            }
            .logError(TAG)
            .handleTwistError()
            .onIo()
    }

    /**
     * For an HttpException, reads the error body once and, if it parses, logs its uuid, code and
     * message and replaces the error with the domain form of the DTO; if parsing throws, the
     * original HttpException is logged and re-emitted. Any other error is logged and passed
     * through unchanged.
     */
    private fun <T> Single<T>.handleTwistError(): Single<T> {
        return onErrorResumeNext { error ->
            if (error is HttpException) {
                val errorBody = error.response()?.errorBody()?.string()
                try {
                    val twistError: TwistErrorDto? = jsonConverter.fromJson(errorBody ?: "", TwistErrorDto::class.java)

                    "Twist api error: id=${twistError?.uuid}, code=${twistError?.code}, message=${twistError?.message}"
                        .also { Logger.log(Logger.Priority.ERROR, TAG, it) }

                    Single.error<T>(twistError?.toDomain())
                } catch (e: Throwable) {
                    Logger.log(Logger.Priority.ERROR, TAG, throwable = error)
                    Single.error<T>(error)
                }
            } else {
                Logger.log(Logger.Priority.ERROR, TAG, throwable = error)
                return@onErrorResumeNext Single.error(error)
            }
        }
    }

    /**
     * Completable counterpart of the Single version above, with the same parsing, logging and
     * fallback to the original error.
     */
    private fun Completable.handleTwistError(): Completable {
        return onErrorResumeNext { error ->
            if (error is HttpException) {
                val errorBody = error.response()?.errorBody()?.string()
                try {
                    val twistError: TwistErrorDto? = jsonConverter.fromJson(errorBody ?: "", TwistErrorDto::class.java)

                    "Twist api error: id=${twistError?.uuid}, code=${twistError?.code}, message=${twistError?.message}"
                        .also { Logger.log(Logger.Priority.ERROR, TAG, it) }

                    Completable.error(twistError?.toDomain())
                } catch (e: Throwable) {
                    Logger.log(Logger.Priority.ERROR, TAG, throwable = error)
                    Completable.error(error)
                }
            } else {
                Logger.log(Logger.Priority.ERROR, TAG, throwable = error)
                return@onErrorResumeNext Completable.error(error)
            }
        }
    }

    private companion object {
        const val TAG = "Twist"

        // Number of elements (threads, comments) to get after each request
        const val THREADS_PAGE_SIZE = 500
        const val COMMENTS_PAGE_SIZE = 500

        // Time in seconds between requests in the polling mode
        const val POLLING_INTERVAL = 5L
        /**
         * Comments are polled every second, five times as often as channels, threads and unread
         * threads.
         */
        const val COMMENTS_POLLING_INTERVAL = 1L
        val POLLING_INTERVAL_UNIT = TimeUnit.SECONDS
        val COMMENTS_POLLING_INTERVAL_UNIT = TimeUnit.SECONDS

        const val EVERYONE_IN_THREAD = "EVERYONE_IN_THREAD"
    }
}
