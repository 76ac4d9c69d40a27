/*
 * Implemented by chain nodes; returning true stops the event reaching their parents.
 */
package com.solvodex.client.base.events

interface EventsHandler {

    fun handleEvent(event: Event): Boolean
}
