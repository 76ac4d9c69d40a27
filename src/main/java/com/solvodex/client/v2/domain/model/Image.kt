/*
 * Parcelable image reference held as a prefix and a suffix string.
 */
package com.solvodex.client.v2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val prefix: String,
    val suffix: String
) : Parcelable
