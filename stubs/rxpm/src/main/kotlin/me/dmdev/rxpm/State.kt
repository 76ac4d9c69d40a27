// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Decides whether a new state value differs from the previous one; equal values are not emitted again.
 * With [computeAsync] the comparison runs on the computation scheduler.
 */
interface DiffStrategy<T> {

    fun areTheSame(new: T, old: T): Boolean

    fun computeAsync(): Boolean
}

/**
 * A value of the presentation model that the view renders. It keeps the latest value and replays it
 * to every new observer.
 */
class State<T> internal constructor(
    internal val pm: PresentationModel,
    initialValue: T?,
    diffStrategy: DiffStrategy<T>?
) {

    private val relay: BehaviorRelay<T> =
        if (initialValue != null) BehaviorRelay.createDefault(initialValue) else BehaviorRelay.create()

    val consumer: Consumer<T> = relay.toSerialized()

    val observable: Observable<T> = when {
        diffStrategy == null -> relay.hide()
        diffStrategy.computeAsync() -> relay.observeOn(Schedulers.computation())
            .distinctUntilChanged { old, new -> diffStrategy.areTheSame(new, old) }
        else -> relay.distinctUntilChanged { old, new -> diffStrategy.areTheSame(new, old) }
    }

    val valueOrNull: T? get() = relay.value

    val value: T get() = relay.value ?: throw UninitializedPropertyAccessException("The state has no value yet")

    infix fun accept(value: T) {
        consumer.accept(value)
    }
}

/**
 * Creates a state of this model. A [stateSource] is subscribed when the model is created and feeds the state
 * until the model is destroyed.
 */
fun <T> PresentationModel.state(
    initialValue: T? = null,
    diffStrategy: DiffStrategy<T>? = null,
    stateSource: (() -> Observable<T>)? = null
): State<T> = State(this, initialValue, diffStrategy).also { state ->
    if (stateSource != null) {
        whenCreated { stateSource().subscribe(state.consumer) }
    }
}
