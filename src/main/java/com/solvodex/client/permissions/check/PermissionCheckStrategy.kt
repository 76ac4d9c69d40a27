/*
 * Two-valued ALL or ANY choice passed to PermissionControl as strategy.
 */
package com.solvodex.client.permissions.check

enum class PermissionCheckStrategy {
    ALL,
    ANY,
}
