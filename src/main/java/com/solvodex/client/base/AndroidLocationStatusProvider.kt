/*
 * Reports whether device location is enabled, either on demand or as a stream polled once per
 * second.
 */
package com.solvodex.client.base

import android.content.Context
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat

import com.solvodex.client.logger.Logger

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class AndroidLocationStatusProvider(context: Context) : LocationStatusProvider {

    private val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun isOn(): Boolean {
        return try {
            LocationManagerCompat.isLocationEnabled(lm)
        } catch (e: SecurityException) {
            Logger.log(Logger.Priority.ERROR, null, throwable = e)
            false
        }
    }

    override fun observeStatus(): Observable<Boolean> {
        // The zero initial delay makes the first state emit immediately; distinctUntilChanged then
        // emits again only when the value flips.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .map {
                isOn()
            }
            .distinctUntilChanged()
    }
}
