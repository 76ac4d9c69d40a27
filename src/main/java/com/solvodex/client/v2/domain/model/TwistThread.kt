/*
 * Holds a thread's id, title, optional snippet and snippet creator, and its pinned and archived
 * flags.
 */
package com.solvodex.client.v2.domain.model

data class TwistThread(
    val id: Int,
    val title: String,
    val snippet: String?,
    val snippetCreatorId: Int?,
    val pinned: Boolean,
    val archived: Boolean
)
