/*
 * Shared constants for log tags and the chat notification channel and id.
 */
@file:JvmName("AppKt")

package com.solvodex.client

private const val LOGMOD = "Application"

const val LOGTAG = "CPAPP"
const val NOTIFICATION_CHANNEL_ID = "com.solvodex.client.chatNotificationChannel"
const val NOTIFICATION_CHAT_ID = 0
