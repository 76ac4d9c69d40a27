/*
 * Kotlin extensions for RxJava 2 sources. The subscribeSafe variants always pass an error handler,
 * which by default logs through Logger under the Rx tag. The onIo variants move subscription to
 * the io scheduler, and the logError variants log an error as it passes.
 */
package com.solvodex.client.base

import com.solvodex.client.logger.Logger
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val TAG = "Rx"

private val logThrowable: (Throwable) -> Unit = { Logger.log(Logger.Priority.ERROR, TAG, throwable = it) }

fun <T> Observable<T>.subscribeSafe(onNext: (T) -> Unit = {}): Disposable = subscribe(onNext, logThrowable)

/**
 * This overload has no default error handler, so a caller choosing it must supply one.
 */
fun <T> Observable<T>.subscribeSafe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onNext, onError)

fun <T> Single<T>.subscribeSafe(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = logThrowable): Disposable =
    subscribe(onSuccess, onError)

fun <T> Maybe<T>.subscribeSafe(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = logThrowable): Disposable =
    subscribe(onSuccess, onError)

fun Completable.subscribeSafe(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = logThrowable): Disposable =
    subscribe(onComplete, onError)

/**
 * Only subscription moves to the io pool; observers still receive items on the thread the source
 * emits on unless observeOn is added.
 */
fun <T> Observable<T>.onIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.onIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Maybe<T>.onIo(): Maybe<T> = subscribeOn(Schedulers.io())

fun Completable.onIo(): Completable = subscribeOn(Schedulers.io())

/**
 * doOnError logs and still passes the error downstream, so the subscriber's own error handler runs
 * too.
 */
fun <T> Observable<T>.logError(tag: String? = null): Observable<T> =
    doOnError { Logger.log(Logger.Priority.ERROR, tag, throwable = it) }

fun <T> Single<T>.logError(tag: String? = null): Single<T> =
    doOnError { Logger.log(Logger.Priority.ERROR, tag, throwable = it) }

fun Completable.logError(tag: String? = null): Completable =
    doOnError { Logger.log(Logger.Priority.ERROR, tag, throwable = it) }
