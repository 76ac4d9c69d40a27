/*
 * Pairs an activity id with a version by overriding IdVersionPart's id and version.
 */
package com.solvodex.client.v2.data.models.entity

data class ActivityVersionPart(
    override val id: Long,
    override val version: Long
): IdVersionPart()
