/*
 * Permissions this package handles; each name also forms stored preference keys.
 */
package com.solvodex.client.permissions.check

enum class Permission {
    CAMERA,
    GALLERY,
    STORAGE,
    LOCATION,
    COARSE_LOCATION,
    BACKGROUND_LOCATION,
    LOCATION_IN_BACKGROUND,
    BLUETOOTH_LE,
    REMOTE_NOTIFICATION,
}
