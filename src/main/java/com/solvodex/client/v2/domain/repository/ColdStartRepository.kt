/*
 * Declares a cold-start Completable and a progress stream whose Optional allows an absent value.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.base.Optional

import io.reactivex.Completable
import io.reactivex.Observable

interface ColdStartRepository {
    fun doColdStart(): Completable

    fun observeColdStartProgress(): Observable<Optional<Boolean>>
}
