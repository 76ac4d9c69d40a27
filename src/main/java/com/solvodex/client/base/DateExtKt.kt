/*
 * Extends Joda DateTime with the last millisecond of the same day, 23:59:59.999, keeping the date.
 */
@file:JvmName("DateExtKt")

package com.solvodex.client.base

import org.joda.time.DateTime

fun DateTime.withTimeAtEndOfDay(): DateTime = withTime(23, 59, 59, 999)
