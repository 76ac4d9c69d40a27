/*
 * Helpers that create a ContentPickerControl as a child of a presentation model and connect its
 * start command to an activity result launcher.
 */
@file:JvmName("ContentPickerControlKt")

package com.solvodex.client.content_picker

import androidx.activity.result.ActivityResultLauncher

import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.bindTo

/**
 * Creates a content picker control attached to this presentation model
 */
fun PresentationModel.contentPicker(type: ContentType) : ContentPickerControl = ContentPickerControl(type).apply { attachToParent(this@contentPicker) }

/**
 * Each start command launches the picker with the content type's value as its input string.
 */
fun ContentPickerControl.bindTo(launcher: ActivityResultLauncher<String>) {
    start bindTo { launcher.launch(type.value) }
}
