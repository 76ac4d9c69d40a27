// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * An intention sent to the presentation model, by the view or by the model itself.
 */
class Action<T> internal constructor(internal val pm: PresentationModel) {

    private val relay = PublishRelay.create<T>().toSerialized()

    val consumer: Consumer<T> = relay

    val observable: Observable<T> = relay.hide()

    infix fun accept(value: T) {
        consumer.accept(value)
    }
}

/**
 * Creates an action of this model; an [actionChain] given as a function object is subscribed when the model
 * is created. The lambda form `action<T> { ... }` is [PresentationModel.action].
 */
fun <T> PresentationModel.action(actionChain: ((Observable<T>) -> Observable<*>)? = null): Action<T> =
    Action<T>(this).also { action ->
        if (actionChain != null) {
            whenCreated { actionChain(action.observable).subscribe() }
        }
    }
