/*
 * Sorts throwables into critical and non-critical: interruption and common network failures are
 * non-critical, and RxJava wrappers are judged by what they wrap.
 */
@file:JvmName("ThrowableExtKt")

package com.solvodex.client.error

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Branch order matters, because the RxJava wrappers are also RuntimeExceptions. A cause-less
 * RuntimeException such as UnauthorizedException is critical, while an empty CompositeException is
 * non-critical.
 */
fun Throwable.isCritical(): Boolean = when(this) {
    is InterruptedException,
    is ConnectException,
    is UnknownHostException,
    is SocketTimeoutException,
    is SocketException -> false
    is CompositeException -> exceptions.firstOrNull()?.isCritical() ?: false
    is UndeliverableException -> cause?.isCritical() ?: false
    is RuntimeException -> cause?.isCritical() ?: true
    else -> true
}
