/*
 * Converts between Play services activity data and the app's domain models in both directions.
 * Incoming GMS integer constants become ActivityType and ActivityTransition enums. Outgoing domain
 * transition requests become one GMS ActivityTransitionRequest.
 */
package com.solvodex.client.activity

import com.solvodex.client.activity.model.ActivityTransition
import com.solvodex.client.activity.model.ActivityTransitionEvent
import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.ActivityType
import com.solvodex.client.activity.model.DetectedActivity

/**
 * Keeps the GMS confidence value unchanged and maps only the type.
 */
fun GmsDetectedActivity.toDomain() = DetectedActivity(type.toActivityType(), confidence)

fun GmsActivityTransitionEvent.toDomain() =
    ActivityTransitionEvent(
        activityType.toActivityType(),
        transitionType.toActivityTransition()
    )

/**
 * Each domain request becomes one GMS transition, and list order is kept.
 */
fun List<ActivityTransitionRequest>.toGms() =
    GmsActivityTransitionRequest(
        this.map {
            GmsActivityTransitionBuilder()
                .setActivityTransition(it.transition.toGms())
                .setActivityType(it.activity.toGms())
                .build()
        }
    )

/**
 * Exhaustive over the domain enum, so adding an ActivityType fails compilation until a mapping is
 * added here.
 */
private fun ActivityType.toGms() =
    when (this) {
        ActivityType.UNKNOWN -> GmsDetectedActivity.UNKNOWN
        ActivityType.IN_VEHICLE -> GmsDetectedActivity.IN_VEHICLE
        ActivityType.ON_BICYCLE -> GmsDetectedActivity.ON_BICYCLE
        ActivityType.ON_FOOT -> GmsDetectedActivity.ON_FOOT
        ActivityType.RUNNING -> GmsDetectedActivity.RUNNING
        ActivityType.STILL -> GmsDetectedActivity.STILL
        ActivityType.TILTING -> GmsDetectedActivity.TILTING
        ActivityType.WALKING -> GmsDetectedActivity.WALKING
    }


private fun ActivityTransition.toGms() =
    when (this) {
        ActivityTransition.ENTER -> GmsActivityTransition.ACTIVITY_TRANSITION_ENTER
        ActivityTransition.EXIT -> GmsActivityTransition.ACTIVITY_TRANSITION_EXIT
    }

/**
 * Any code not listed, including GMS UNKNOWN itself, falls through to ActivityType.UNKNOWN rather
 * than failing.
 */
private fun Int.toActivityType() =
    when (this) {
        GmsDetectedActivity.IN_VEHICLE -> ActivityType.IN_VEHICLE
        GmsDetectedActivity.ON_BICYCLE -> ActivityType.ON_BICYCLE
        GmsDetectedActivity.ON_FOOT -> ActivityType.ON_FOOT
        GmsDetectedActivity.STILL -> ActivityType.STILL
        GmsDetectedActivity.TILTING -> ActivityType.TILTING
        GmsDetectedActivity.WALKING -> ActivityType.WALKING
        GmsDetectedActivity.RUNNING -> ActivityType.RUNNING
        else -> ActivityType.UNKNOWN
    }

private fun Int.toActivityTransition() =
    when (this) {
        GmsActivityTransition.ACTIVITY_TRANSITION_ENTER -> ActivityTransition.ENTER
        GmsActivityTransition.ACTIVITY_TRANSITION_EXIT -> ActivityTransition.EXIT
        else -> throw IllegalArgumentException("$this is not supported activity transition.")
    }
