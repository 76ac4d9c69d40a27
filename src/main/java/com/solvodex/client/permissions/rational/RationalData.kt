/*
 * Describes the content of each permission rationale screen: an icon, a title, a message and
 * optional ok and cancel labels, all read from resources when a case is constructed. Location and
 * Notification group the cases, and each has a first-ask variant and a system-settings variant.
 * The location variants choose between a guide message and a user message, and the user message is
 * formatted with the CompanyName string. PermissionRationalFragment.newInstance reads these
 * properties to build its arguments, and tag gives a string id built from the same content.
 */
package com.solvodex.client.permissions.rational

import androidx.annotation.DrawableRes
import com.solvodex.client.R
import com.solvodex.client.base.Services

sealed class RationalData(
    val icon: Int,
    val title: String,
    val message: String,
    val ok: String?,
    val cancel: String?
) {

    // Identifier derived from the displayed content
    val tag = (title + message + cancel + ok + icon).hashCode().toString()

    sealed class Location(
        @DrawableRes icon: Int,
        title: String,
        message: String,
        ok: String?,
        cancel: String?
    ) : RationalData(icon, title, message, ok, cancel) {
        // guide only selects which message resource is used. Both labels are always set, so the
        // fragment shows both buttons.
        data class NavigateWithEase(val services: Services, val guide: Boolean) : Location(
            icon = R.drawable.permission_navigate_with_easy,
            title = services.resources.getString(R.string.permissions_location_rational_title),
            message = if (guide) services.resources.getString(R.string.permissions_location_rational_message_guide)
            else services.resources.getString(
                R.string.permissions_location_rational_message_user,
                services.resources.getString(R.string.CompanyName)
            ),
            ok = services.resources.getString(R.string.permissions_location_rational_ok),
            cancel = services.resources.getString(R.string.permissions_location_rational_cancel)
        )

        // Same shape as NavigateWithEase, with the resources for the system-settings screen. Being
        // a data class, its equality compares only services and guide, not the resolved text.
        data class SystemSettings(val services: Services, val guide: Boolean) : Location(
            icon = R.drawable.permission_denied_permanently,
            title = services.resources.getString(R.string.permissions_location_rational_via_system_settings_title),
            message = if (guide) services.resources.getString(R.string.permissions_location_rational_via_system_settings_message_guide)
            else services.resources.getString(
                R.string.permissions_location_rational_via_system_settings_message_user,
                services.resources.getString(R.string.CompanyName)
            ),
            ok = services.resources.getString(R.string.permissions_location_rational_via_system_settings_ok),
            cancel = services.resources.getString(R.string.permissions_location_rational_via_system_settings_cancel)
        )
    }

    /**
     * Notification cases take no guide flag, so their text depends only on the resources.
     */
    sealed class Notification(
        @DrawableRes icon: Int,
        title: String,
        message: String,
        ok: String?,
        cancel: String?
    ) : RationalData(icon, title, message, ok, cancel) {
        /**
         * Shown on the first notification request; both buttons are always present.
         */
        data class GetNotified(val services: Services) : Notification(
            icon = R.drawable.permission_notification,
            title = services.resources.getString(R.string.permissions_notification_rational_title),
            message = services.resources.getString(R.string.permissions_notification_rational_message),
            ok = services.resources.getString(R.string.permissions_notification_rational_ok),
            cancel = services.resources.getString(R.string.permissions_notification_rational_cancel)
        )

        /**
         * Variant that uses the via-settings icon and strings; it also always has both labels.
         */
        data class SystemSettings(val services: Services) : Notification(
            icon = R.drawable.permission_notification_via_settings,
            title = services.resources.getString(R.string.permissions_notification_rational_via_settings_title),
            message = services.resources.getString(R.string.permissions_notification_rational_via_settings_message),
            ok = services.resources.getString(R.string.permissions_notification_rational_via_settings_ok),
            cancel = services.resources.getString(R.string.permissions_notification_rational_via_settings_cancel)
        )
    }
}
