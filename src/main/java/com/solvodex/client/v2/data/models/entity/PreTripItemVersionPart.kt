/*
 * Pairs an id with a version, with Room filling id from a preTripId column.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.ColumnInfo

data class PreTripItemVersionPart(
    @ColumnInfo(name = "preTripId")
    override val id: Long,
    override val version: Long
) : IdVersionPart()
