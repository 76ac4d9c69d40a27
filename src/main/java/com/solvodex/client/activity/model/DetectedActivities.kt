/*
 * Wraps a list of detected activities so it travels as a Result.
 */
package com.solvodex.client.activity.model

data class DetectedActivities(override val value: List<DetectedActivity>) :
    Payload<List<DetectedActivity>>
