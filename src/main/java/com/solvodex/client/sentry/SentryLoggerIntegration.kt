package com.solvodex.client.sentry

import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.domain.repository.AuthStorage
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.Integration
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.Closeable

/**
 * Custom integration for Sentry SDK, that listens to the [Logger] and forwards its records to
 * Sentry as events and breadcrumbs.
 *
 * @param authStorage source of the user and session details attached to the events
 *
 * @param minEventLevel logger events with the specified level and above will be turned into Sentry
 *        events and sent to the Sentry server
 *
 * @param minBreadcrumbLevel logger events with the specified level and above will be converted to
 *        Sentry breadcrumbs and added to the hub
 *
 * @see SentryLoggerListener
 * */
internal class SentryLoggerIntegration(
    private val authStorage: AuthStorage,
    private val minEventLevel: SentryLevel = SentryLevel.ERROR,
    private val minBreadcrumbLevel: SentryLevel = SentryLevel.INFO
) : Integration, Closeable {

    private lateinit var logger: ILogger
    private lateinit var listener: SentryLoggerListener

    override fun register(
        hub: IHub,
        options: SentryOptions
    ) {
        // Sentry's own logger, used only for the install and removal debug messages.
        logger = options.logger
        listener = SentryLoggerListener(authStorage, hub, minEventLevel, minBreadcrumbLevel)
        // Logger is global, so the listener keeps forwarding records until close removes it.
        Logger.add(listener)
        logger.log(SentryLevel.DEBUG, "SentryLoggerIntegration installed.")
    }

    override fun close() {
        // close can run before register; both fields are assigned together there, so checking
        // logger alone also guarantees listener is initialized.
        if (this::logger.isInitialized) {
            Logger.remove(listener)
            logger.log(SentryLevel.DEBUG, "SentryLoggerIntegration removed.")
        }
    }
}
