/*
 * The user's answer on a rationale screen, either Ok or Cancel.
 */
package com.solvodex.client.permissions.rational

sealed class RationalResult {
    object Ok : RationalResult()
    object Cancel : RationalResult()
}
