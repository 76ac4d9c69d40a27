/*
 * Marker type for anything passed up a handler chain by EventsDispatcher.
 */
package com.solvodex.client.base.events

interface Event
