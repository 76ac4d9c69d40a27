/*
 * Declares a chat backend's channel, thread, comment and attachment endpoints for Retrofit. Each
 * one is a POST with a path relative to the base URL, except where the caller passes the full URL.
 * Reads emit one decoded list, writes only complete, and the upload sends two multipart parts.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.v2.data.models.dto.TwistChannelDto
import com.solvodex.client.v2.data.models.dto.TwistCommentDto
import com.solvodex.client.v2.data.models.dto.TwistThreadDto
import com.solvodex.client.v2.data.models.dto.TwistUnreadThreadDto
import com.solvodex.client.v2.data.models.response.TwistAddCommentBody
import com.solvodex.client.v2.data.models.response.TwistChannelBody
import com.solvodex.client.v2.data.models.response.TwistCommentsBody
import com.solvodex.client.v2.data.models.response.TwistMarkThreadAsReadBody
import com.solvodex.client.v2.data.models.response.TwistMarkThreadAsReadBodyCp
import com.solvodex.client.v2.data.models.response.TwistThreadsBody
import com.solvodex.client.v2.data.models.response.TwistUnreadThreadsBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface TwistService {

    @POST("channels/get")
    fun getChannels(@Body body: TwistChannelBody): Single<List<TwistChannelDto>>

    @POST("threads/get")
    fun getThreads(@Body body: TwistThreadsBody): Single<List<TwistThreadDto>>

    @POST("comments/get")
    fun getComments(@Body body: TwistCommentsBody): Single<List<TwistCommentDto>>

    @POST("comments/add")
    fun addComment(@Body body: TwistAddCommentBody): Completable

    @POST("threads/get_unread")
    fun getUnreadThreads(@Body body: TwistUnreadThreadsBody): Single<List<TwistUnreadThreadDto>>

    @POST("threads/mark_read")
    fun markThreadAsRead(@Body body: TwistMarkThreadAsReadBody): Completable

    @POST
    fun markThreadAsReadCp(@Url url: String, @Body body: TwistMarkThreadAsReadBodyCp): Completable

    /**
     * The caller builds both parts and sets their form names, and the raw response body comes back
     * undecoded.
     */
    @Multipart
    @POST("attachments/upload")
    fun uploadAttachment(@Part attachmentId: MultipartBody.Part, @Part file: MultipartBody.Part): Single<ResponseBody>
}
