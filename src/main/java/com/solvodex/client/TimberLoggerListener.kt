/*
 * Adapts Logger output to Timber. Each call maps the priority to the matching android.util.Log
 * level, appends any args to the message, and logs under the given tag when one is present,
 * otherwise untagged.
 */
package com.solvodex.client

import android.util.Log

import com.solvodex.client.logger.Logger

import timber.log.Timber

class TimberLoggerListener : Logger.Listener {
    override fun log(priority: Logger.Priority, tag: String?, message: String?, error: Throwable?, args: Map<String, String>?) {
        val actualPriority = priority.toTimberPriority()
        val actualMessage = message?.appendArgs(args)
        if (tag != null) {
            Timber.tag(tag).log(actualPriority, error, actualMessage)
        } else {
            Timber.log(actualPriority, error, actualMessage)
        }
    }

    private fun String.appendArgs(args: Map<String, String>?): String {
        // Leaves the message unchanged for null or empty args. Otherwise "Saved" with {a=1, b=2}
        // becomes "Saved, a=1, b=2", in the map's iteration order.
        if (args.isNullOrEmpty()) return this
        return args.entries.joinToString(
            prefix = "$this, ",
            transform = { entry -> "${entry.key}=${entry.value}" }
        )
    }

    private fun Logger.Priority.toTimberPriority(): Int {
        return when (this) {
            Logger.Priority.VERBOSE -> Log.VERBOSE
            Logger.Priority.DEBUG -> Log.DEBUG
            Logger.Priority.INFO -> Log.INFO
            Logger.Priority.WARN -> Log.WARN
            Logger.Priority.ERROR -> Log.ERROR
            Logger.Priority.ASSERT -> Log.ASSERT
        }
    }
}
