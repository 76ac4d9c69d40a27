// Replacement for the Twist API v3 (guide chat) and the operator's concierge mark-read hook, written from this app's
// calls in TwistRepositoryImpl: channels, threads, comments (with attachments), unread threads, mark read and uploads.
// Parameters are read from a JSON body, a form body or the query string alike; callers authorise with "Bearer <api key>".
package com.solvodex.backend

import java.net.URLDecoder
import java.util.UUID

internal class Twist(seed: Json, private val base: String, private val now: () -> Long) {
    private class Comment(val id: Long, val threadId: Long, val creator: Long, val content: String, val postedTs: Long,
                          val objIndex: Int, val attachments: List<Any?>)

    class Attachment(val name: String, val type: String, val bytes: ByteArray)

    private val users = seed["users"].objs().associateBy { it["id"].long()!! }
    private val channels = seed["channels"].objs()
    private val threads = seed["threads"].objs().associateBy { it["id"].long()!! }
    private val comments = LinkedHashMap<Long, MutableList<Comment>>()
    private val read = HashMap<Pair<Long, Long>, Int>() // (twist user, thread) -> last read obj_index
    private val attachments = HashMap<String, Attachment>()
    private var nextCommentId = 1L
    val conciergeReads = mutableListOf<Pair<String, String>>() // (twist_thread_id, cp_user_id)

    init {
        threads.keys.forEach { comments[it] = mutableListOf() }
        seed["comments"].objs().forEach {
            add(it["thread_id"].long()!!, it["creator"].long()!!, it["content"].str()!!, emptyList(),
                now() / 1000 - it["minutes_ago"].long()!! * 60)
        }
        seed["read"].obj().forEach { (user, perThread) ->
            perThread.obj().forEach { (thread, index) -> read[user.toLong() to thread.toLong()] = index.long()!!.toInt() }
        }
    }

    fun handle(r: Request, call: String): Reply {
        val key = r.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = users.values.firstOrNull { it["api_key"] == key } ?: return error(401, 200, "Invalid token")
        val userId = user["id"].long()!!
        if (call == "attachments/upload") return upload(r)
        val p = params(r)
        fun id(name: String) = p[name].long()
        return when (call) {
            "channels/get" -> Reply(200, channels.filter { it["workspace_id"].long() == id("workspace_id") }.map { c ->
                linkedMapOf("id" to c["id"], "archived" to c["archived"], "name" to c["name"], "description" to c["description"])
            })
            "threads/get" -> Reply(200, threads.values.filter { it["channel_id"].long() == id("channel_id") }
                .take(id("limit")?.toInt() ?: 500).map { threadDto(it) })
            "comments/get" -> {
                val list = comments[id("thread_id")] ?: return error(404, 404, "Thread not found")
                Reply(200, list.takeLast(id("limit")?.toInt() ?: 500).map { commentDto(it) })
            }
            "comments/add" -> {
                val threadId = id("thread_id")?.takeIf(comments::containsKey) ?: return error(404, 404, "Thread not found")
                val content = p["content"].str().orEmpty()
                val files = when (val raw = p["attachments"]) {
                    is String -> parseJson(raw) as? List<*>
                    else -> raw as? List<*>
                }.orEmpty()
                if (content.isBlank() && files.isEmpty()) return error(400, 20, "Content is required")
                val comment = add(threadId, userId, content, files, now() / 1000)
                read[userId to threadId] = comment.objIndex
                Reply(200, commentDto(comment))
            }
            "threads/get_unread" -> {
                val channelIds = channels.filter { it["workspace_id"].long() == id("workspace_id") }.map { it["id"].long() }
                Reply(200, threads.values.filter { it["channel_id"].long() in channelIds }.mapNotNull { t ->
                    val threadId = t["id"].long()!!
                    val lastRead = read[userId to threadId] ?: -1
                    val unread = comments.getValue(threadId).filter { it.objIndex > lastRead }
                    if (unread.isEmpty()) null else linkedMapOf(
                        "channel_id" to t["channel_id"], "thread_id" to threadId, "obj_index" to unread.last().objIndex,
                        "direct_mention" to unread.any { it.content.contains("twist-mention://$userId)") },
                    )
                })
            }
            "threads/mark_read" -> {
                val threadId = id("id")?.takeIf(comments::containsKey) ?: return error(404, 404, "Thread not found")
                val index = id("obj_index")?.toInt() ?: return error(400, 20, "obj_index is required")
                read[userId to threadId] = maxOf(read[userId to threadId] ?: -1, index)
                Reply(200, mapOf("status" to "ok"))
            }
            else -> error(404, 404, "Unknown method")
        }
    }

    /** POST /v1/admin/concierge/chat-message-mark-read {twist_thread_id, cp_user_id}. */
    fun conciergeMarkRead(r: Request): Reply {
        val body = r.json().obj()
        val thread = body["twist_thread_id"]?.toString()?.takeIf { it.toLongOrNull()?.let(threads::containsKey) == true }
        val user = body["cp_user_id"]?.toString()?.takeIf { it.isNotBlank() }
        if (thread == null || user == null) return Reply(400, mapOf("detail" to "twist_thread_id and cp_user_id are required"))
        conciergeReads += thread to user
        return Reply(200, mapOf("status" to "ok"))
    }

    fun attachment(id: String): Attachment? = attachments[id]

    private fun add(threadId: Long, creator: Long, content: String, files: List<Any?>, postedTs: Long): Comment {
        val list = comments.getValue(threadId)
        return Comment(nextCommentId++, threadId, creator, content, postedTs, list.size, files).also(list::add)
    }

    private fun threadDto(t: Json): Json {
        val last = comments.getValue(t["id"].long()!!).lastOrNull()
        return linkedMapOf(
            "id" to t["id"], "title" to t["title"], "snippet" to last?.content, "snippet_creator" to last?.creator,
            "pinned" to t["pinned"], "is_archived" to t["archived"],
        )
    }

    private fun commentDto(c: Comment): Json = linkedMapOf(
        "id" to c.id, "creator" to c.creator, "creator_name" to users[c.creator]?.get("name"), "posted_ts" to c.postedTs,
        "content" to c.content, "obj_index" to c.objIndex, "reactions" to emptyMap<String, Any>(), "attachments" to c.attachments,
        "thread_id" to c.threadId,
    )

    private fun upload(r: Request): Reply {
        val boundary = r.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: return error(400, 20, "Expected multipart/form-data")
        val parts = multipart(r.body, boundary)
        val id = parts["attachment_id"]?.let { String(it.third) } ?: UUID.randomUUID().toString()
        val (name, type, bytes) = parts["file_name"] ?: return error(400, 20, "file_name is required")
        val fileName = name ?: "file"
        attachments[id] = Attachment(fileName, type, bytes)
        return Reply(200, linkedMapOf(
            "attachment_id" to id, "url" to "$base/twist/files/$id/$fileName", "underlying_type" to type, "title" to fileName,
            "file_name" to fileName, "file_size" to bytes.size,
        ))
    }

    private fun error(status: Int, code: Int, message: String) =
        Reply(status, linkedMapOf("error_uuid" to UUID.randomUUID().toString(), "error_code" to code, "error_string" to message))

    private fun params(r: Request): Json {
        val result = LinkedHashMap<String, Any?>(r.query)
        val text = String(r.body)
        when {
            text.isBlank() -> Unit
            r.header("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true -> text.split('&').forEach {
                result[URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8)] = URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            else -> result.putAll(r.json().obj())
        }
        return result
    }

    /** Parts of a multipart body by field name: (file name, content type, bytes). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Triple<String?, String, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indices are byte offsets
        return text.split("--$boundary").mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, headerEnd)
            val name = Regex("(?<!file)name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            name to Triple(fileName, type, content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }
}
