/*
 * Models the outcome of a permission check or request. permissionResult derives it from the map
 * that a permission request returns. manifestNames maps each Permission to the Android permission
 * names for the running SDK, and both requests and checks use that list.
 */
package com.solvodex.client.permissions.check

import android.Manifest
import android.os.Build

data class PermissionResult(
    val permission: Permission,
    val type: Type
) {

    enum class Type {
        GRANTED,
        DENIED,
        DENIED_PERMANENTLY,
    }

    /**
     * Exactly one of these is true for any result.
     */
    val isGranted: Boolean get() = type == Type.GRANTED
    val isDenied: Boolean get() = type == Type.DENIED
    val isDeniedPermanently: Boolean get() = type == Type.DENIED_PERMANENTLY
}

/**
 * The result of a permission request from its grant results: granted by the strategy over the permission's
 * manifest names; otherwise denied while the system would still show the request, else denied permanently.
 */
fun permissionResult(
    permission: Permission,
    strategy: PermissionCheckStrategy,
    grants: Map<String, Boolean>,
    shouldShowRationale: (String) -> Boolean
): PermissionResult {
    val names = permission.manifestNames()
    val granted = when (strategy) {
        // A name missing from grants counts as not granted; ALL over an empty name list grants,
        // while ANY over it denies.
        PermissionCheckStrategy.ALL -> names.all { grants[it] == true }
        PermissionCheckStrategy.ANY -> names.any { grants[it] == true }
    }
    val type = when {
        granted -> PermissionResult.Type.GRANTED
        // Example: ALL over CAMERA, denied with no rationale to show, gives DENIED_PERMANENTLY;
        // with a rationale to show it gives DENIED.
        names.any { grants[it] != true && shouldShowRationale(it) } -> PermissionResult.Type.DENIED
        else -> PermissionResult.Type.DENIED_PERMANENTLY
    }
    return PermissionResult(permission, type)
}

internal fun Permission.manifestNames(): List<String> {
    val sdk = Build.VERSION.SDK_INT
    return when (this) {
        Permission.CAMERA -> listOf(Manifest.permission.CAMERA)
        // Both map to READ_MEDIA_IMAGES from API 33 (TIRAMISU) and to READ_EXTERNAL_STORAGE below
        // it.
        Permission.GALLERY, Permission.STORAGE ->
            if (sdk >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES)
            else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        Permission.LOCATION -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        Permission.COARSE_LOCATION -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        Permission.LOCATION_IN_BACKGROUND ->
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Permission.BACKGROUND_LOCATION ->
            if (sdk >= Build.VERSION_CODES.Q) listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        Permission.BLUETOOTH_LE ->
            if (sdk >= Build.VERSION_CODES.S) listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            else listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Below API 33 notifications need no runtime permission, so the list is empty.
        Permission.REMOTE_NOTIFICATION ->
            if (sdk >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
    }
}
