/*
 * Backs PermissionStorage with one private SharedPreferences file. Each property reads its own key
 * on every get, with a fixed default, and writes through the core-ktx edit block, which applies
 * the change at once in memory and writes it to disk asynchronously. The three observable methods
 * share one pattern: register a change listener filtered to one key, emit the current value if
 * asked, and unregister when the subscriber disposes. Each subscription owns its own listener, so
 * every subscriber hears about writes through the preference change callbacks and not through
 * shared state.
 */
package com.solvodex.client.v2.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

class PermissionStorageImpl(context: Context) : PermissionStorage {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to true when never written; the other flags here default to false.
     */
    override var notificationEnabled: Boolean
        get() = pref.getBoolean(NOTIFICATION, true)
        set(value) = pref.edit { putBoolean(NOTIFICATION, value) }

    override fun notificationEnabledObservable(emitInitial: Boolean): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == NOTIFICATION && !emitter.isDisposed) {
                    // Re-reads the property instead of using the callback's arguments, so the
                    // emitted value is whatever is stored under the key after the change.
                    emitter.onNext(notificationEnabled)
                }
            }

            // The listener is registered before the initial emission, so a write that lands
            // between reading and registering is still emitted, at worst as a duplicate.
            pref.registerOnSharedPreferenceChangeListener(listener)
            if (emitInitial && !emitter.isDisposed) {
                emitter.onNext(notificationEnabled)
            }
            // Disposing the subscription removes the listener; without this, each finished
            // subscription would leave its listener registered on the preferences.
            emitter.setDisposable(Disposables.fromAction {
                pref.unregisterOnSharedPreferenceChangeListener(listener)
            })
        }

    override var locationEnabled: Boolean
        get() = pref.getBoolean(LOCATION, false)
        set(value) = pref.edit { putBoolean(LOCATION, value) }

    override fun locationEnabledObservable(emitInitial: Boolean): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == LOCATION && !emitter.isDisposed) {
                    emitter.onNext(locationEnabled)
                }
            }

            pref.registerOnSharedPreferenceChangeListener(listener)
            if (emitInitial && !emitter.isDisposed) {
                emitter.onNext(locationEnabled)
            }
            emitter.setDisposable(Disposables.fromAction {
                pref.unregisterOnSharedPreferenceChangeListener(listener)
            })
        }

    override var backgroundLocationEnabled: Boolean
        get() = pref.getBoolean(BACKGROUND_LOCATION, false)
        set(value) = pref.edit { putBoolean(BACKGROUND_LOCATION, value) }

    /**
     * locationStatusObservable reads this back through LocationStatus.valueOf, so it must be null
     * or the exact name of a constant.
     */
    override var locationStatus: String?
        get() = pref.getString(LOCATION_STATUS, null)
        set(value) = pref.edit { putString(LOCATION_STATUS, value) }

    override fun locationStatusObservable(emitInitial: Boolean): Observable<LocationStatus> =
        Observable.create<LocationStatus> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == LOCATION_STATUS && !emitter.isDisposed) {
                    // A null status maps to UNKNOWN; a stored string that names no constant makes
                    // valueOf throw IllegalArgumentException.
                    val value = locationStatus?.let { LocationStatus.valueOf(it) } ?: LocationStatus.UNKNOWN
                    emitter.onNext(value)
                }
            }

            pref.registerOnSharedPreferenceChangeListener(listener)
            if (emitInitial && !emitter.isDisposed) {
                val value = locationStatus?.let { LocationStatus.valueOf(it) } ?: LocationStatus.UNKNOWN
                emitter.onNext(value)
            }
            emitter.setDisposable(Disposables.fromAction {
                pref.unregisterOnSharedPreferenceChangeListener(listener)
            })
        }

    /**
     * Reads as 0 when never written.
     */
    override var lastNotificationRequestTime: Long
        get() = pref.getLong(NOTIFICATION_REQUEST_TIME, 0)
        set(value) = pref.edit { putLong(NOTIFICATION_REQUEST_TIME, value) }

    override var lastLocationRequestTime: Long
        get() = pref.getLong(LOCATION_REQUEST_TIME, 0)
        set(value) = pref.edit { putLong(LOCATION_REQUEST_TIME, value) }

    /**
     * Fixed and not stored in preferences: 30 * 60 * 1000 = 1,800,000.
     */
    override val deltaTime: Long = DELTA_TIME

    override var locationTooltipShown: Boolean
        get() = pref.getBoolean(LOCATION_TOOLTIP_SHOWN, false)
        set(value) = pref.edit { putBoolean(LOCATION_TOOLTIP_SHOWN, value) }

    override var documentsTooltipShown: Boolean
        get() = pref.getBoolean(DOCUMENTS_TOOLTIP_SHOWN, false)
        set(value) = pref.edit { putBoolean(DOCUMENTS_TOOLTIP_SHOWN, value) }

    /**
     * These strings are the stored key and file names; renaming one makes previously saved values
     * read back as their defaults.
     */
    private companion object {
        private const val PREF_NAME = "permission_storage"
        private const val NOTIFICATION = "permission_notification"
        private const val LOCATION = "permission_location"
        private const val BACKGROUND_LOCATION = "permission_background_location"
        private const val LOCATION_STATUS = "permission_location_status"
        private const val NOTIFICATION_REQUEST_TIME = "permission_notification_request_time"
        private const val LOCATION_REQUEST_TIME = "permission_location_request_time"
        private const val DELTA_TIME = 30 * 60 * 1000L
        private const val LOCATION_TOOLTIP_SHOWN = "location_tooltip_shown"
        private const val DOCUMENTS_TOOLTIP_SHOWN = "documents_tooltip_shown"
    }
}
