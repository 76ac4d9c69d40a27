/*
 * Pairs an id with a version, with Room filling id from a regionId column.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.ColumnInfo

data class RegionVersionPart(
    @ColumnInfo(name = "regionId")
    override val id: Long,
    override val version: Long
) : IdVersionPart()
