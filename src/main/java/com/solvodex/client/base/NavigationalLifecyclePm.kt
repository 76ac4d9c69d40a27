package com.solvodex.client.base

/**
 * PmActivity and PmFragment call these hooks only when their presentation model implements this
 * interface.
 */
interface NavigationalLifecyclePm {

    /**
     * A hook to resume navigation after fragment transactions after a
     * Activity/Fragment lifecycle event's onResume()
     */
    fun resumeNavigation()

    /**
     * A hook to pause navigation after fragment transactions before a
     * Activity/Fragment lifecycle event's onPause()
     */
    fun pauseNavigation()

}
