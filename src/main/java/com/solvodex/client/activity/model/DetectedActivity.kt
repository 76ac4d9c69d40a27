/*
 * Pairs an activity type with a confidence, stored as any Int without checks.
 */
package com.solvodex.client.activity.model

data class DetectedActivity(val type: ActivityType, val confidence: Int)
