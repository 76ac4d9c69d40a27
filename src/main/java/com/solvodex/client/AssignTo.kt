/*
 * Assignment targets, each carrying the tag string written into argument maps.
 */
package com.solvodex.client

enum class AssignTo(val tag: String) {
    DEV("#coding-issues"),
    DET("#administrative-issues")
}
