/*
 * Persists two boolean flags per permission in a private SharedPreferences file: whether it was
 * denied permanently, and whether a request through the settings screen is pending. Each key is a
 * prefix plus the enum constant name, for example "denied-CAMERA", and reads return false when
 * nothing was stored.
 */
package com.solvodex.client.permissions.check

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class AndroidPermissionPreferences(context: Context) : PermissionPreferences {

    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun isDeniedPermanently(permission: Permission): Boolean {
        return pref.getBoolean(DENIED_PREFIX + permission.name, false)
    }

    override fun setDeniedPermanently(permission: Permission, value: Boolean) {
        // With default arguments the edit extension applies asynchronously, so the write is queued
        // rather than committed before this returns.
        pref.edit {
            putBoolean(DENIED_PREFIX + permission.name, value)
        }
    }

    override fun setRequestingViaSettings(permission: Permission, value: Boolean) {
        pref.edit {
            putBoolean(REQUEST_PREFIX + permission.name, value)
        }
    }

    override fun isRequestingViaSettings(permission: Permission): Boolean {
        return pref.getBoolean(REQUEST_PREFIX + permission.name, false)
    }

    private companion object {
        const val PREF_NAME = "permissions_preferences"
        const val DENIED_PREFIX = "denied-"
        const val REQUEST_PREFIX = "request-"
    }
}
