/*
 * Keeps the unread flag as one boolean in a private preferences file, false until first set, and
 * streams it: the current value on subscribe, then the new value after each change of that key.
 */
package com.solvodex.client.v2.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.solvodex.client.v2.domain.repository.ChatStorage
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

class ChatStorageImpl(context: Context) : ChatStorage {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun isNewMessages(): Boolean = pref.getBoolean(NEW_MESSAGES, false)

    override fun isNewMessagesObservable(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == NEW_MESSAGES && !emitter.isDisposed) {
                    emitter.onNext(isNewMessages())
                }
            }

            // Registering before the first read means a change in between is emitted, not lost.
            pref.registerOnSharedPreferenceChangeListener(listener)
            if (!emitter.isDisposed) {
                emitter.onNext(isNewMessages())
            }
            emitter.setDisposable(Disposables.fromAction {
                pref.unregisterOnSharedPreferenceChangeListener(listener)
            })
        }

    override fun setNewMessages(isNewMessages: Boolean) = pref.edit { putBoolean(NEW_MESSAGES, isNewMessages) }

    private companion object {
        private const val PREF_NAME = "chat_storage"
        private const val NEW_MESSAGES = "new_messages"
    }
}
