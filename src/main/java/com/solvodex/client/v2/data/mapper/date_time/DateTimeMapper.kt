/*
 * Parses strings into Joda DateTime values using three shared, immutable formatters. Empty input,
 * or any parse exception, gives null; exceptions are logged at ERROR first.
 */
package com.solvodex.client.v2.data.mapper.date_time

import com.solvodex.client.logger.Logger
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Pattern "HHmm", so "0930" gives 09:30, with date fields left at Joda's 1970-01-01 default.
 */
fun String.toOpeningHoursTime(): DateTime? = if (isNotEmpty()) try {
    openingHoursDTFormatter.parseDateTime(this)
} catch (e: Exception) {
    Logger.log(Logger.Priority.ERROR, null, throwable = e)
    null
}
else {
    null
}

/**
 * Expects "HH:mm:ss", for example "14:05:00"; "14:05" fails and yields null.
 */
fun String.toTourTimeSlotTime(): DateTime? = if (isNotEmpty()) try {
    tourTimeSlotTimeDTFormatter.parseDateTime(this)
} catch (e: Exception) {
    Logger.log(Logger.Priority.ERROR, null, throwable = e)
    null
}
else {
    null
}

fun String.toISODateTime(): DateTime? = if (isNotEmpty()) try {
    isoDTParser.parseDateTime(this)
} catch (e: Exception) {
    Logger.log(Logger.Priority.ERROR, null, throwable = e)
    null
}
else {
    null
}

private val openingHoursDTFormatter = DateTimeFormat.forPattern("HHmm")

private val tourTimeSlotTimeDTFormatter = DateTimeFormat.forPattern("HH:mm:ss")

/**
 * Accepts ISO dates or date-times, with or without an offset.
 */
private val isoDTParser = ISODateTimeFormat.dateTimeParser()
