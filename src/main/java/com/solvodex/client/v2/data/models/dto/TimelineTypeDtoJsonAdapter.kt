/*
 * Converts TimelineTypeDto to and from a JSON object with snake_case keys. fromJson matches each
 * key against the options table and reads it through one of four delegate adapters taken from
 * Moshi at construction. toJson writes all six keys in a fixed order. Required properties fail
 * both on an explicit null and on a missing key.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelineTypeDto>() {
    /**
     * The order here sets the indexes that selectName returns, so the when branches 0 to 5 must
     * stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "id",
        "name",
        "icon",
        "show_time",
        "show_label",
        "show_icon"
    ))
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    
    private val nullableImageDtoAdapter: JsonAdapter<ImageDto?> =
        moshi.adapter(ImageDto::class.java, emptySet(), "icon")
    
    /**
     * Shared by show_time, show_label and show_icon.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "showTime")
    
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TimelineTypeDto").append(')')
    }
    
    override fun fromJson(reader: JsonReader): TimelineTypeDto {
        // Nullable locals record which keys were seen; a key that appears twice keeps its last
        // value.
        var id: Long? = null
        var name: String? = null
        var icon: ImageDto? = null
        var showTime: Boolean? = null
        var showLabel: Boolean? = null
        var showIcon: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here, while an absent key is only caught
                // after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableImageDtoAdapter.fromJson(reader)
                3 -> showTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTime", "show_time", reader)
                4 -> showLabel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showLabel", "show_label", reader)
                5 -> showIcon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showIcon", "show_icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue the whole
                    // value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"show_time":true,"show_label":false} reaches here with showIcon still
        // null and throws missingProperty for showIcon.
        return TimelineTypeDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            icon = icon,
            showTime = showTime ?: throw Util.missingProperty("showTime", "show_time", reader),
            showLabel = showLabel ?: throw Util.missingProperty("showLabel", "show_label", reader),
            showIcon = showIcon ?: throw Util.missingProperty("showIcon", "show_icon", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: TimelineTypeDto?) {
        // Null is rejected outright; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, and name and icon are passed even when null.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableImageDtoAdapter.toJson(writer, value_.icon)
        writer.name("show_time")
        booleanAdapter.toJson(writer, value_.showTime)
        writer.name("show_label")
        booleanAdapter.toJson(writer, value_.showLabel)
        writer.name("show_icon")
        booleanAdapter.toJson(writer, value_.showIcon)
        writer.endObject()
    }
}
