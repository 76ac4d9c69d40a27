/*
 * Holds one timeline type read from JSON: a required id, an optional name and icon, and three
 * required flags for showing time, label and icon.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineTypeDto(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String?,

    @Json(name = "icon")
    val icon: ImageDto?,

    @Json(name = "show_time")
    val showTime: Boolean,

    @Json(name = "show_label")
    val showLabel: Boolean,

    @Json(name = "show_icon")
    val showIcon: Boolean
) : SyncData
