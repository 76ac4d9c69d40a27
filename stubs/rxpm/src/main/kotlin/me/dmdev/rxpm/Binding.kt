// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentLinkedQueue

/** Renders the state on the main thread until the state's model is unbound. */
infix fun <T> State<T>.bindTo(consumer: Consumer<in T>) {
    pm.untilUnbind(observable.deliverOnMainThread().subscribe(consumer))
}

infix fun <T> State<T>.bindTo(consumer: (T) -> Unit) {
    pm.untilUnbind(observable.deliverOnMainThread().subscribe { consumer(it) })
}

/** Runs the command's values on the main thread, posted after the sender's call, until the command's model is unbound. */
infix fun <T> Command<T>.bindTo(consumer: (T) -> Unit) {
    pm.untilUnbind(observable.observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) })
}

/** Sends the view's events to the action until the action's model is unbound. */
infix fun <T> Observable<T>.bindTo(action: Action<in T>) {
    action.pm.untilUnbind(subscribe { action.accept(it) })
}

/** Lets values through only while [progressState] is not true. */
fun <T> Observable<T>.skipWhileInProgress(progressState: State<Boolean>): Observable<T> =
    filter { progressState.valueOrNull != true }

/** Sets [progressState] to true while this runs. */
fun Completable.bindProgress(progressState: State<Boolean>): Completable =
    doOnSubscribe { progressState.accept(true) }
        .doFinally { progressState.accept(false) }

fun <T> Single<T>.bindProgress(progressState: State<Boolean>): Single<T> =
    doOnSubscribe { progressState.accept(true) }
        .doFinally { progressState.accept(false) }

/**
 * Delivers on the main thread: directly when emitted there with nothing queued, otherwise posted in order.
 */
internal fun <T> Observable<T>.deliverOnMainThread(): Observable<T> = Observable.create { emitter ->
    val disposables = CompositeDisposable()
    val pending = ConcurrentLinkedQueue<Notification<T>>()
    val worker = lazy { AndroidSchedulers.mainThread().createWorker().also { disposables.add(it) } }
    val drain = Runnable {
        while (true) {
            emitter.deliver(pending.poll() ?: break)
        }
    }
    emitter.setDisposable(disposables)
    disposables.add(materialize().subscribe { notification ->
        if (Looper.myLooper() == Looper.getMainLooper() && pending.isEmpty()) {
            emitter.deliver(notification)
        } else {
            pending.add(notification)
            worker.value.schedule(drain)
        }
    })
}

private fun <T> ObservableEmitter<T>.deliver(notification: Notification<T>) {
    when {
        notification.isOnNext -> onNext(notification.value!!)
        notification.isOnError -> onError(notification.error!!)
        else -> onComplete()
    }
}
