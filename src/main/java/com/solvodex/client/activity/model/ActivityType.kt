/*
 * Kinds of activity that events and detections refer to, including UNKNOWN.
 */
package com.solvodex.client.activity.model

enum class ActivityType {
    IN_VEHICLE, ON_BICYCLE, ON_FOOT, STILL, TILTING, WALKING, RUNNING, UNKNOWN
}
