/*
 * Status callback for registering the Firebase messaging token with the chat client. Each outcome
 * is written to the app log and added as a Sentry breadcrumb. Nothing else happens on error, so a
 * failed registration is not retried here.
 */
package com.solvodex.client.components

import com.solvodex.client.logger.Logger
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

import io.sentry.Sentry

class CPChatClientRegisterFCMTokenClosure: StatusListener() {
    override fun onSuccess() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "ChatClient: registerFCMToken.onSuccess: Firebase registration token was updated")

        Sentry.addBreadcrumb("ChatClient: registerFCMToken: Firebase registration token was updated")
    }

    /**
     * errorInfo may be null and is then logged as the text "null".
     */
    override fun onError(errorInfo: ErrorInfo?) {
        Logger.log(Logger.Priority.ERROR, "CPAPP", "ChatClient: registerFCMToken.onError: error=$errorInfo")

        Sentry.addBreadcrumb("ChatClient: registerFCMToken: error=$errorInfo")
    }
}
