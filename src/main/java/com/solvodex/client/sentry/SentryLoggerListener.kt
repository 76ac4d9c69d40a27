/*
 * Turns each Logger record into Sentry data by mapping its priority to a SentryLevel. The record
 * is then checked separately against the event threshold and the breadcrumb threshold, so one
 * record can become an event, a breadcrumb, both or neither. Events carry user details read from
 * AuthStorage when they are captured, plus the tag and args. Breadcrumbs carry only the tag,
 * message and args.
 */
package com.solvodex.client.sentry

import com.solvodex.client.getAssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.domain.repository.AuthStorage
import io.sentry.Breadcrumb
import io.sentry.IHub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import io.sentry.protocol.User

/**
 * Observer of events in the [Logger]. Sends records at or above the configured levels to Sentry
 * as events and breadcrumbs.
 * */
internal class SentryLoggerListener(
    private val authStorage: AuthStorage,
    private val hub: IHub,
    private val minEventLevel: SentryLevel,
    private val minBreadcrumbLevel: SentryLevel,
) : Logger.Listener {

    override fun log(
        priority: Logger.Priority,
        tag: String?,
        message: String?,
        error: Throwable?,
        args: Map<String, String>?
    ) {
        val sentryLevel = priority.toSentryLevel()

        captureEvent(sentryLevel, tag, message, error, args)
        addBreadcrumb(sentryLevel, tag, message, args)
    }

    /**
     * Compares enum declaration order, which for SentryLevel runs DEBUG, INFO, WARNING, ERROR,
     * FATAL. With the default thresholds, a WARNING record becomes a breadcrumb because it is at
     * least INFO, but not an event because it is below ERROR.
     */
    private fun isLoggable(sentryLevel: SentryLevel, minimumLevel: SentryLevel): Boolean {
        return sentryLevel.ordinal >= minimumLevel.ordinal
    }

    private fun captureEvent(
        sentryLevel: SentryLevel,
        tag: String?,
        msg: String?,
        throwable: Throwable?,
        args: Map<String, String>?
    ) {
        if (isLoggable(sentryLevel, minEventLevel)) {
            val event = SentryEvent().apply {
                user = User().apply {
                    // Read again for every captured event, so the user data matches AuthStorage at
                    // the time of logging; a missing email or other nullable field is reported as
                    // unknown.
                    id = authStorage.userId.toString()
                    email = authStorage.userEmail ?: "unknown"
                    others = buildMap {
                        put("installation_id", authStorage.installationId)
                        put("session_id", authStorage.sessionId ?: "unknown")
                        put("twist_id", authStorage.twistId ?: "unknown")
                        put("twist_workspace_id", authStorage.twistWorkspaceId ?: "unknown")
                        put("fake_email", authStorage.isRestrictedLogin.toString())
                        put("is_staff", authStorage.isStaff.toString())
                    }
                }
                level = sentryLevel
                if (throwable != null) this.throwable = throwable
                if (msg != null) setMessage(Message().apply { formatted = msg })
                tag?.let { this.setTag("LoggerTag", it) }
                // Every arg becomes an extra on the event, and the same possibly null map is also
                // passed to getAssignTo for the assign_to tag.
                args?.onEach { setExtra(it.key, it.value) }
                this.setTag("assign_to", args.getAssignTo())
                logger = "Logger"
            }
            hub.captureEvent(event)
        }
    }

    private fun addBreadcrumb(
        sentryLevel: SentryLevel,
        tag: String?,
        msg: String?,
        args: Map<String, String>?
    ) {
        if (isLoggable(sentryLevel, minBreadcrumbLevel)) {
            val breadcrumb = Breadcrumb().apply {
                level = sentryLevel
                // A record without a tag falls back to the category Logger; unlike events,
                // breadcrumbs get no user details.
                category = tag ?: "Logger"
                message = msg
                args?.onEach { setData(it.key, it.value) }
            }
            hub.addBreadcrumb(breadcrumb)
        }
    }

    private fun Logger.Priority.toSentryLevel(): SentryLevel = when (this) {
        Logger.Priority.ASSERT -> SentryLevel.FATAL
        Logger.Priority.ERROR -> SentryLevel.ERROR
        Logger.Priority.WARN -> SentryLevel.WARNING
        Logger.Priority.INFO -> SentryLevel.INFO
        Logger.Priority.DEBUG -> SentryLevel.DEBUG
        // VERBOSE and DEBUG both map to DEBUG, so Sentry cannot tell the two apart.
        Logger.Priority.VERBOSE -> SentryLevel.DEBUG
    }

}
