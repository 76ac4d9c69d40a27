/*
 * Gives the Play services location types Gms-prefixed names inside this module. Files such as the
 * mapper can then use them beside same-named domain models like DetectedActivity without import
 * clashes.
 */
package com.solvodex.client.activity

internal typealias GmsDetectedActivity = com.google.android.gms.location.DetectedActivity

internal typealias GmsActivityTransitionEvent = com.google.android.gms.location.ActivityTransitionEvent

internal typealias GmsActivityTransition = com.google.android.gms.location.ActivityTransition

internal typealias GmsActivityTransitionBuilder = com.google.android.gms.location.ActivityTransition.Builder

internal typealias GmsActivityTransitionRequest = com.google.android.gms.location.ActivityTransitionRequest

internal typealias GmsActivityRecognitionClient = com.google.android.gms.location.ActivityRecognitionClient
