/*
 * Holds the shown or hidden state of one rationale screen and delivers the user's answer. show and
 * showForResult push Displayed onto the state. A view binding renders that state and reports back
 * through sendResult, which emits the answer and then sets the state back to Absent.
 */
package com.solvodex.client.permissions.rational

import io.reactivex.Maybe

import me.dmdev.rxpm.Action
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

class PermissionRationalControl(
    val data: RationalData,
) : PresentationModel() {

    /**
     * Tag copied from the data, which the binding uses both as the fragment tag and as the result
     * key.
     */
    val controlTag = data.tag

    sealed class Display {
        data class Displayed(val data: RationalData) : Display()
        object Absent : Display()
    }

    val displayed: State<Display> = state<Display>(Display.Absent)
    private val result: Action<RationalResult> = action<RationalResult>()

    fun show() {
        // Dismissing first means a screen already on show emits Absent, so observers see a fresh
        // Displayed after it.
        dismiss()
        displayed.consumer.accept(Display.Displayed(data))
    }

    fun showForResult(): Maybe<RationalResult> {
        dismiss()
        return result.observable
            .doOnSubscribe {
                displayed.consumer.accept(Display.Displayed(data))
            }
            .takeUntil(
                displayed.observable
                    .skip(1)
                    .filter { it == Display.Absent }
            )
            .firstElement()
    }

    /**
     * The result is emitted before dismiss, so a pending showForResult takes it before the Absent
     * could end it empty.
     */
    fun sendResult(result: RationalResult) {
        this.result.consumer.accept(result)
        dismiss()
    }

    fun dismiss() {
        // The guard stops repeated dismiss calls from emitting Absent again.
        if (displayed.valueOrNull is Display.Displayed) {
            displayed.consumer.accept(Display.Absent)
        }
    }

}
