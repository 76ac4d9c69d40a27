// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm.widget

import io.reactivex.Maybe
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.action
import me.dmdev.rxpm.state

/**
 * A dialog owned by a presentation model: [displayed] says whether it shows and with which data,
 * the view reports the user's answer with [sendResult] or closes it with [dismiss].
 */
class DialogControl<T, R> internal constructor() : PresentationModel() {

    sealed class Display {
        data class Displayed<T>(val data: T) : Display()
        object Absent : Display()
    }

    val displayed = state<Display>(Display.Absent)

    private val result = action<R>()

    fun show(data: T) {
        dismiss()
        displayed.accept(Display.Displayed(data))
    }

    /** Shows the dialog; completes with the result, or empty when the dialog is dismissed without one. */
    fun showForResult(data: T): Maybe<R> {
        dismiss()
        return result.observable
            .doOnSubscribe { displayed.accept(Display.Displayed(data)) }
            .takeUntil(displayed.observable.skip(1).filter { it == Display.Absent })
            .firstElement()
    }

    fun sendResult(result: R) {
        this.result.accept(result)
        dismiss()
    }

    fun dismiss() {
        if (displayed.valueOrNull is Display.Displayed<*>) {
            displayed.accept(Display.Absent)
        }
    }
}

fun <T, R> PresentationModel.dialogControl(): DialogControl<T, R> =
    DialogControl<T, R>().apply { attachToParent(this@dialogControl) }
