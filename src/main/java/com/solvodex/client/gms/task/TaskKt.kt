/*
 * Wraps a Play services Task as a Completable that completes on success or fails with its
 * exception.
 */
package com.solvodex.client.gms.task

import com.google.android.gms.tasks.Task
import io.reactivex.Completable

fun <T> Task<T>.toCompletable(): Completable {
    return Completable.create { emitter ->
        addOnSuccessListener { emitter.onComplete() }
        addOnFailureListener { emitter.onError(it) }
    }
}
