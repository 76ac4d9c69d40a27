/*
 * Presentation model that asks the view to open a content picker for its ContentType and returns
 * the first Uri chosen.
 */
package com.solvodex.client.content_picker

import android.net.Uri

import io.reactivex.Maybe

import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command

class ContentPickerControl(
    val type: ContentType
) : PresentationModel() {

    val start = command<Unit>()
    val result = action<Uri>()

    /**
     * The start command fires on subscription, so the listener on result is already attached
     * before the picker launches.
     */
    fun start(): Maybe<Uri> {
        return result.observable
            .doOnSubscribe { start.accept(Unit) }
            .firstElement()
    }

}
