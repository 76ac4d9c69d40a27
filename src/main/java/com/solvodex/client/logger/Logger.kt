/*
 * Fans each log call out to every registered listener in registration order; with no listener
 * registered, a call does nothing. The copy-on-write list lets listeners be added or removed
 * during a log call without disturbing it. addIfAbsent keeps an equal listener from being
 * registered twice.
 */
package com.solvodex.client.logger

import java.util.concurrent.CopyOnWriteArrayList

object Logger {

    enum class Priority {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        ASSERT
    }

    interface Listener {
        fun log(priority: Priority, tag: String?, message: String?, error: Throwable?, args: Map<String, String>?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun add(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: Listener) {
        listeners.remove(listener)
    }

    fun log(
        priority: Priority,
        tag: String?,
        message: String? = null,
        throwable: Throwable? = null,
        props: Map<String, String>? = null
    ) {
        listeners.forEach { it.log(priority, tag, message, throwable, props) }
    }
}
