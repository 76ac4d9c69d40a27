/*
 * Room converters that store a string list as one column value through StringListConverter.
 */
package com.solvodex.client.v2.data.db

import androidx.room.TypeConverter
import com.solvodex.client.v2.data.db.converter.StringListConverter

class ListTypeConverter {

    @TypeConverter
    fun fromList(list: List<String>?): String = StringListConverter.from(list)

    @TypeConverter
    fun toList(value: String): List<String> = StringListConverter.to(value)
}
