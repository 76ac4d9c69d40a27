/*
 * Keeps authentication and identity values in one private SharedPreferences file, and each
 * property reads and writes its own key. Every setter saves through the androidx `edit` block,
 * which applies changes asynchronously. Nullable objects are stored as JSON strings through the
 * injected converter. Two observables turn preference-change callbacks into streams that first
 * emit the current value. Session and installation ids are created from a random UUID on first
 * read and stored, so later reads return the same value.
 */
package com.solvodex.client.v2.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.solvodex.client.base.Optional
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.json.fromJson
import com.solvodex.client.v2.data.json.toJson
import com.solvodex.client.v2.data.models.response.AuthResponse
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.solvodex.client.v2.domain.repository.AuthStorage
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.UUID

class AuthStorageImpl(private val jsonConverter: JsonConverter, private val context: Context) : AuthStorage {
    /**
     * Declared before the init block, so it is already set when that block reads the ids.
     */
    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override var accessToken: String?
        get() = pref.getString(ACCESS_TOKEN_KEY, null)
        set(value) {
            // Writing null removes the key, so the getter falls back to null.
            pref.edit { putString(ACCESS_TOKEN_KEY, value) }
        }

    override var emailVerified: Boolean
        get() = pref.getBoolean(EMAIL_VERIFIED_KEY, false)
        set(value) {
            pref.edit { putBoolean(EMAIL_VERIFIED_KEY, value) }
        }

    override var isRestrictedLogin: Boolean
        get() = pref.getBoolean(RESTRICTED_LOGIN_KEY, true)
        set(value) {
            pref.edit { putBoolean(RESTRICTED_LOGIN_KEY, value) }
        }

    override var userEmail: String?
        get() = pref.getString(EMAIL_KEY, null)
        set(value) {
            pref.edit { putString(EMAIL_KEY, value) }
        }

    /**
     * Each subscriber gets its own listener, which emits the current value at once and again
     * whenever the restricted-login key changes.
     */
    override val isRestrictedLoginObservable: Observable<Boolean> get() =
        Observable.create { emitter ->
            // TODO store listeners to Set, (EXAMPLE: for detect pref Clearing)
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == RESTRICTED_LOGIN_KEY && !emitter.isDisposed) {
                    // Re-reads the preference instead of trusting the callback, so the emitted
                    // value is the one stored when the callback runs.
                    emitter.onNext(isRestrictedLogin)
                }
            }
            // The listener is registered before the first emit, so a change made right after the
            // initial read is still delivered.
            pref.registerOnSharedPreferenceChangeListener(listener)
            if (!emitter.isDisposed) {
                emitter.onNext(isRestrictedLogin)
            }
            // Disposing the subscription unregisters the listener, so nothing fires into a
            // finished stream.
            emitter.setDisposable(Disposables.fromAction {
                pref.unregisterOnSharedPreferenceChangeListener(listener)
            })
        }

    /**
     * Follows the same pattern as the restricted-login stream, but a missing email is emitted as
     * Optional.empty(), because RxJava 2 does not allow null items.
     */
    override val userEmailObservable: Observable<Optional<String>> get() = Observable.create { emitter ->
        // TODO store listeners to Set, (EXAMPLE: for detect pref Clearing)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == EMAIL_KEY && !emitter.isDisposed) {
                val email = userEmail
                if (email == null) {
                    emitter.onNext(Optional.empty())
                } else {
                    emitter.onNext(Optional.of(email))
                }
            }
        }

        pref.registerOnSharedPreferenceChangeListener(listener)
        if (!emitter.isDisposed) {
            val email = userEmail
            if (email == null) {
                emitter.onNext(Optional.empty())
            } else {
                emitter.onNext(Optional.of(email))
            }
        }
        emitter.setDisposable(Disposables.fromAction {
            pref.unregisterOnSharedPreferenceChangeListener(listener)
        })
    }

    /**
     * If no id is stored, a new UUID is made, saved and returned. The first read stores the UUID,
     * and later reads return that same UUID until it is set again.
     */
    override var sessionId: String?
        get() = pref.getString(SESSION_ID_KEY, null)
            ?: UUID.randomUUID().toString()
                .also {
                    // Saves through this property's own setter, so the generated id lands under
                    // the same key that the getter reads.
                    sessionId = it
                    Logger.log(Logger.Priority.INFO, null, "new session id generated $it")
                }
        set(value) {
            pref.edit { putString(SESSION_ID_KEY, value) }
        }

    /**
     * This has no setter, so the generated id is written directly. After the first read it stays
     * fixed for the life of the preference file.
     */
    override val installationId: String
        get() = pref.getString(INSTALL_ID_KEY, null)
            ?: UUID.randomUUID().toString()
                .also {
                    pref.edit { putString(INSTALL_ID_KEY, it) }
                    Logger.log(Logger.Priority.INFO, null, "new installation id generated $it")
                }

    /**
     * Older data may hold this key as an Int. In that case getLong throws ClassCastException, and
     * the value is read as an Int and widened; a stored 42 comes back as 42L. A missing key yields
     * 0.
     */
    override var userId: Long
        get() = try {
            // fallback to prev api
            pref.getLong(USER_ID_KEY, 0L)
        } catch (e: ClassCastException) {
            pref.getInt(USER_ID_KEY, 0).toLong()
        }
        set(value) {
            // Every write stores a Long, so after the first set the Int fallback is no longer
            // taken.
            pref.edit { putLong(USER_ID_KEY, value) }
        }

    override var twilioTokensResponse: TwilioTokensResponse?
        get() = pref.getObject(TWILIO_TOKENS_RESPONSE, null)
        set(value) {
            pref.edit { putObject(TWILIO_TOKENS_RESPONSE, value) }
        }

    override var tempAuthResponse: AuthResponse?
        get() = pref.getObject(TEMP_USER_RESPONSE, null)
        set(value) {
            pref.edit { putObject(TEMP_USER_RESPONSE, value) }
        }

    override var twistId: String?
        get() = pref.getString(TWIST_ID_KEY, null)
        set(value) {
            pref.edit { putString(TWIST_ID_KEY, value) }
        }

    override var twistApiKey: String?
        get() = pref.getString(TWIST_API_KEY, null)
        set(value) {
            pref.edit { putString(TWIST_API_KEY, value) }
        }

    override var twistWorkspaceId: String?
        get() = pref.getString(TWIST_WORKPLACE_ID_KEY, null)
        set(value) {
            pref.edit { putString(TWIST_WORKPLACE_ID_KEY, value) }
        }

    override var isStaff: Boolean
        get() = pref.getBoolean(IS_STAFF_KEY, false)
        set(value) {
            pref.edit { putBoolean(IS_STAFF_KEY, value) }
        }

    override var isLocationRequired: Boolean
        get() = pref.getBoolean(LOCATION_REQUIRED, false)
        set(value) {
            pref.edit { putBoolean(LOCATION_REQUIRED, value) }
        }

    /**
     * A null value becomes a null string, which removes the key.
     */
    private inline fun <reified T> SharedPreferences.Editor.putObject(key: String, value: T) {
        putString(key, value?.let { jsonConverter.toJson(it) })
    }

    /**
     * A missing key, or JSON that fails to parse, yields defValue. The reified T gives fromJson
     * the target type.
     */
    private inline fun <reified T> SharedPreferences.getObject(key: String, defValue: T?): T? {
        val string = this.getString(key, null)

        return try {
            string?.run { jsonConverter.fromJson(this) }
        } catch (e: Throwable) {
            null
        } ?: defValue
    }
    private companion object {
        const val PREF_NAME = "login_storage"

        const val RESTRICTED_LOGIN_KEY = "restricted_login"
        const val ACCESS_TOKEN_KEY = "access_token"
        const val TWIST_ID_KEY = "twist_id"
        const val TWIST_API_KEY = "twist_api_key"
        const val TWIST_WORKPLACE_ID_KEY = "twist_workplace_id"
        const val EMAIL_KEY = "email"
        const val IS_STAFF_KEY = "is_staff"
        const val EMAIL_VERIFIED_KEY = "email_verified"
        const val INSTALL_ID_KEY = "install_id"
        const val SESSION_ID_KEY = "session_id"
        const val USER_ID_KEY = "user_id"
        const val TWILIO_TOKENS_RESPONSE = "twilio_tokens_response"
        const val TEMP_USER_RESPONSE = "temp_user_response"
        const val LOCATION_REQUIRED = "location_required"
    }

    init {
        // Reading both ids here generates and stores any that are missing, as soon as the instance
        // is built.
        Logger.log(Logger.Priority.INFO, null, "initialized with installationId=$installationId, sessionId=$sessionId")
    }
}
