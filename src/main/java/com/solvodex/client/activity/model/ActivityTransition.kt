/*
 * Names the two directions of a change: entering an activity or leaving it.
 */
package com.solvodex.client.activity.model

enum class ActivityTransition {
    ENTER,
    EXIT
}
