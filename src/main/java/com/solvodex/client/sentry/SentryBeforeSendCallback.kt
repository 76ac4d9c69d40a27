/*
 * Filters events before Sentry sends them: events without a throwable always pass, events with one
 * pass only when isCritical returns true, and returning null drops the rest.
 */
package com.solvodex.client.sentry

import com.solvodex.client.error.isCritical
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

class SentryBeforeSendCallback : SentryOptions.BeforeSendCallback {

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
        return when {
            event.throwable == null -> event
            event.throwable?.isCritical() == true -> event
            else -> null
        }
    }

}
