/*
 * Parcelable domain event made of a string id and an integer request code.
 */
package com.solvodex.client.events.domain

import android.os.Parcelable

interface ScheduledEvent : Parcelable {

    val eventId: String

    val requestCode: Int
}
