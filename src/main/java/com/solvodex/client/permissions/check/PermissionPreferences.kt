/*
 * Keeps two Boolean flags per Permission; the denied-permanently one is written from request
 * results and read by permission checks.
 */
package com.solvodex.client.permissions.check

interface PermissionPreferences {
    fun isDeniedPermanently(permission: Permission): Boolean
    fun setDeniedPermanently(permission: Permission, value: Boolean)
    fun setRequestingViaSettings(permission: Permission, value: Boolean)
    fun isRequestingViaSettings(permission: Permission): Boolean
}
