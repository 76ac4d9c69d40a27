/*
 * Status callback used when a newly fetched Twilio token is applied to an existing chat
 * connection. Both outcomes are only reported, by writing to the log and adding a Sentry
 * breadcrumb. The success log line embeds the whole cfg response through its string form. The
 * breadcrumb carries only a fixed message. No retry happens here on error.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

import io.sentry.Sentry

/**
 * This class provides necessary callbacks for CPChatClient#updateToken
 */
class CPChatClientUpdateTokenClosure(
    private val cfg: TwilioTokensResponse
): StatusListener() {

    override fun onSuccess() {
        Logger.log(
            Logger.Priority.DEBUG,
            "CPAPP",
            "ChatClient: onTwilioConfigurationUpdate.updateToken.onSuccess: Twilio token updated (token=$cfg)"
        )

        // Unlike the log line above, this breadcrumb leaves cfg out.
        Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate.updateToken.onSuccess: access token updated")
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(
            Logger.Priority.ERROR,
            "CPAPP",
            "ChatClient: onTwilioConfigurationUpdate.updateToken.onError: error updating Twilio token for existing connection: $errorInfo"
        )

        Sentry.addBreadcrumb("ChatClient: onTwilioConfigurationUpdate.updateToken.onError: error updating Twilio token for existing connection: $errorInfo")
    }
}
