/*
 * Creates a PermissionsFlowControl that is attached as a child of an existing presentation model,
 * and binds its sub-controls to a screen. Six of those sub-controls are bound, each to the
 * activity, the fragment manager or the lifecycle owner.
 */
package com.solvodex.client.permissions.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.solvodex.client.base.Services
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.permissions.check.bindTo
import com.solvodex.client.permissions.rational.bindTo

import me.dmdev.rxpm.PresentationModel

/**
 * attachToParent runs inside apply, so the control is already a child of the receiver model when
 * it is returned. The flag and the dependencies are passed through unchanged.
 */
fun PresentationModel.permissionsFlowControl(
    guide: Boolean,
    repo: UserPermissionsRepository,
    pref: PermissionPreferences,
    services: Services,
): PermissionsFlowControl = PermissionsFlowControl(
    guide,
    repo,
    pref,
    services,
).apply { attachToParent(this@permissionsFlowControl) }

/**
 * Four sub-controls are bound with the fragment manager and the lifecycle owner. The two
 * permission controls are bound with the activity and the fragment manager instead.
 */
fun PermissionsFlowControl.bindTo(context: AppCompatActivity, owner: LifecycleOwner, fm: FragmentManager) {
    getNotified.bindTo(fm, owner)
    navigateWithEase.bindTo(fm, owner)
    enableViaSettings.bindTo(fm, owner)
    notificationEnableViaSettings.bindTo(fm, owner)
    notificationPermission.bindTo(context, fm)
    locationPermission.bindTo(context, fm)
}
