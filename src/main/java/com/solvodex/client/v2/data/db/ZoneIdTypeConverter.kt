/*
 * Stores a Joda DateTimeZone as its ID string; null maps to null both ways.
 */
package com.solvodex.client.v2.data.db

import androidx.room.TypeConverter
import org.joda.time.DateTimeZone

class ZoneIdTypeConverter {

    @TypeConverter
    fun fromZone(zone: DateTimeZone?): String? = zone?.id

    @TypeConverter
    fun toZone(id: String?): DateTimeZone? = id?.let(DateTimeZone::forID)
}
