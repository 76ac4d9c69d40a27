/*
 * Holds the shared clock-time pattern used for message timestamps, for example 3:05 PM.
 */
package com.solvodex.client.ui.assistant.screen.chat_legacy

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private const val LOGMOD = "Chat/model"

val messageTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")
