// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * A one-off order from the presentation model to the view. Values are buffered while the model is not bound
 * (or while [isPaused] says true) or nobody observes, and are delivered once, in order, when that ends.
 */
class Command<T> internal constructor(internal val pm: PresentationModel, isPaused: Observable<Boolean>?) {

    private val buffer = ArrayDeque<T>()
    private var open = false
    private val output = PublishRelay.create<T>().toSerialized()

    val consumer: Consumer<T> = Consumer { accept(it) }

    val observable: Observable<T> = Observable.create { emitter ->
        emitter.setDisposable(output.subscribe { emitter.onNext(it!!) })
        flush()
    }

    init {
        val bound = pm.lifecycleObservable.map {
            it == PresentationModel.Lifecycle.BOUND ||
                it == PresentationModel.Lifecycle.RESUMED ||
                it == PresentationModel.Lifecycle.PAUSED
        }
        val gate = if (isPaused == null) {
            bound
        } else {
            Observable.combineLatest(bound, isPaused, BiFunction<Boolean, Boolean, Boolean> { b, paused -> b && !paused })
        }
        gate.distinctUntilChanged().subscribe { isOpen ->
            synchronized(buffer) { open = isOpen }
            flush()
        }
    }

    infix fun accept(value: T) {
        synchronized(buffer) { buffer.addLast(value) }
        flush()
    }

    private fun flush() {
        while (true) {
            val next = synchronized(buffer) {
                if (open && output.hasObservers() && buffer.isNotEmpty()) buffer.removeFirst() else return
            }
            output.accept(next!!)
        }
    }
}

/**
 * Creates a command of this model; while [isPaused] emits true its values are held back as well.
 */
fun <T> PresentationModel.command(isPaused: Observable<Boolean>? = null): Command<T> = Command(this, isPaused)
