/*
 * Models push notification targets as parcelable singletons, written into a Bundle under one
 * shared key and read back from an Intent extra under that same key.
 */
package com.solvodex.client.push

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

sealed class PushDestination : Parcelable {

    @Parcelize
    object Chat : PushDestination()

    @Parcelize
    object Tours : PushDestination()

    companion object {
        const val ARG_PUSH_DESTINATION = "arg_push_destination"
    }

}

fun PushDestination.toBundle(): Bundle = bundleOf(PushDestination.ARG_PUSH_DESTINATION to this)

/**
 * Returns null when the Intent has no extra under that key.
 */
val Intent.pushDestination: PushDestination?
    get() = getParcelableExtra<PushDestination>(PushDestination.ARG_PUSH_DESTINATION)
