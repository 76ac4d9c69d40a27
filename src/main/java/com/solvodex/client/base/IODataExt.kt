/*
 * Puts any Input into a Bundle as a Parcelable under the shared IOData.ARG_INPUT_DATA key.
 */
@file:JvmName("IODataKt")

package com.solvodex.client.base

import android.os.Bundle
import androidx.core.os.bundleOf

fun IOData.Input.toBundle(): Bundle = bundleOf(IOData.ARG_INPUT_DATA to this)
