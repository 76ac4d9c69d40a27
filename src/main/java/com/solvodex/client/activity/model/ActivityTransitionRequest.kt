/*
 * Holds an activity type and a direction, the same fields as ActivityTransitionEvent.
 */
package com.solvodex.client.activity.model

data class ActivityTransitionRequest(val activity: ActivityType, val transition: ActivityTransition)
