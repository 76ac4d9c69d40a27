/*
 * Holds the string names used to label trace measurements, split into authentication traces and
 * general app traces such as startup, sync and snapshot work.
 */
package com.solvodex.client

object AppTrace {
    // auth trace names
    const val AUTH_MAGIC = "Auth-Magic"
    const val AUTH_REGULAR = "Auth-Regular"
    const val AUTH_PUSH = "Auth-Push"

    // app trace names
    const val APP_INIT = "App-Init"
    const val SYNC_POST_LOGIN = "Sync-PostLogin"
    const val SNAPSHOT_LOADING = "Snapshot-Loading"
    const val SNAPSHOT_PROCESSING = "Snapshot-Processing"
    const val BRANCH_INIT = "Branch-Init"
    const val BRANCH_RE_INIT = "Branch-ReInit"
}
