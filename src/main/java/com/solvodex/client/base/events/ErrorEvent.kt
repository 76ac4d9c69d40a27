/*
 * An Event that carries the Throwable behind an error.
 */
package com.solvodex.client.base.events

data class ErrorEvent(val error: Throwable) : Event
