/*
 * Exposes UiKitImageDisplayer as a top-level ImageDisplayer value.
 */
@file:JvmName("UiKitImageDisplayerKt")

package com.solvodex.client.uikit

val imageDisplayer: ImageDisplayer = UiKitImageDisplayer
