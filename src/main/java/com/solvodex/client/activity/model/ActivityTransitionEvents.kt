/*
 * Wraps a list of transition events so it travels as a Result.
 */
package com.solvodex.client.activity.model

data class ActivityTransitionEvents(override val value: List<ActivityTransitionEvent>) :
    Payload<List<ActivityTransitionEvent>>
