/*
 * Sends events to the activity alone, since it reports no parent.
 */
package com.solvodex.client.base.events

import android.app.Activity

class ActivityEventDispatcher(
    activity: Activity
) : EventsDispatcher(activity) {

    override fun getParent(node: Any?): Any? = null
}
