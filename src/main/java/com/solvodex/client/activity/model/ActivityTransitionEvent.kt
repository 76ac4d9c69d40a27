/*
 * Pairs one activity type with the direction it changed in.
 */
package com.solvodex.client.activity.model

data class ActivityTransitionEvent(val activity: ActivityType, val transition: ActivityTransition)
