/*
 * Ties a PermissionControl to an activity. check and checkRational answer from the current grant
 * state, while request goes through a system permission launcher whose result also updates the
 * stored permanent-denial flag. Every answer is pushed to result. currentResult combines self
 * checks, the notifications-enabled flag and that stored flag.
 */
package com.solvodex.client.permissions.check

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.Disposables
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.bindTo

fun PresentationModel.permissionControl(
    permission: Permission,
    pref: PermissionPreferences,
    strategy: PermissionCheckStrategy,
): PermissionControl = PermissionControl(permission, pref, strategy).apply { attachToParent(this@permissionControl) }

/**
 * Answers the control's checks from the activity's granted permissions and runs its requests through the
 * activity's permission request until the control is unbound.
 */
fun PermissionControl.bindTo(activity: AppCompatActivity, fragmentManager: FragmentManager) {
    // The key is unique per control instance, so several controls can share an activity;
    // registering on the registry directly needs the manual unregister below.
    val launcher = activity.activityResultRegistry.register(
        "permission_control_${System.identityHashCode(this)}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        val permissionResult = permissionResult(permission, strategy, grants, activity::shouldShowRequestPermissionRationale)
        // Stored so later checks made without a request can still report DENIED_PERMANENTLY.
        pref.setDeniedPermanently(permission, permissionResult.isDeniedPermanently)
        result.accept(permissionResult)
    }
    untilUnbind(Disposables.fromAction { launcher.unregister() })

    check bindTo { result.accept(currentResult(activity, it, strategy, pref, rationale = false)) }
    checkRational bindTo { result.accept(currentResult(activity, it, strategy, pref, rationale = true)) }
    request bindTo {
        val names = it.manifestNames()
        // A permission with no manifest names cannot be requested, so the current state is
        // reported instead.
        if (names.isEmpty()) {
            result.accept(currentResult(activity, it, strategy, pref, rationale = false))
        } else {
            launcher.launch(names.toTypedArray())
        }
    }
}

private fun currentResult(
    activity: AppCompatActivity,
    permission: Permission,
    strategy: PermissionCheckStrategy,
    pref: PermissionPreferences,
    rationale: Boolean
): PermissionResult {
    val names = permission.manifestNames()
    // Notifications are judged by areNotificationsEnabled, not by their manifest name.
    val granted = if (permission == Permission.REMOTE_NOTIFICATION) {
        NotificationManagerCompat.from(activity).areNotificationsEnabled()
    } else {
        val grants = names.associateWith { activity.isGranted(it) }
        when (strategy) {
            PermissionCheckStrategy.ALL -> grants.values.all { it }
            PermissionCheckStrategy.ANY -> grants.values.any { it }
        }
    }
    val type = when {
        granted -> PermissionResult.Type.GRANTED
        // In a rationale check, a name the system would still explain gives DENIED even when the
        // stored flag is set; otherwise the flag decides between DENIED_PERMANENTLY and DENIED.
        rationale && names.any { activity.shouldShowRequestPermissionRationale(it) } -> PermissionResult.Type.DENIED
        pref.isDeniedPermanently(permission) -> PermissionResult.Type.DENIED_PERMANENTLY
        else -> PermissionResult.Type.DENIED
    }
    return PermissionResult(permission, type)
}

private fun Context.isGranted(name: String): Boolean =
    ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED
