/*
 * Binds outgoing text messages the same way as the incoming holder. After the superclass binding,
 * the time label is reformatted from the message's creation Date, and a long press copies the body
 * through the app clipboard service after showing a toast.
 */
package com.solvodex.client.ui.assistant.screen.chat_legacy

import android.view.View
import android.widget.Toast
import com.solvodex.client.R
import com.solvodex.client.v2.di.AppComponent
import com.stfalcon.chatkit.messages.MessageHolders
import org.joda.time.LocalTime

class CustomOutcomingMessageViewHolder(val view: View) :
    MessageHolders.OutcomingTextMessageViewHolder<ChatkitMessage>(view, Any()) {
    override fun onBind(message: ChatkitMessage?) {
        super.onBind(message)
        // Formatting is skipped when the layout has no time view or onBind receives a null
        // message.
        if (time != null && message != null)
            time.text = messageTimeFormatter.print(LocalTime.fromDateFields(message.createdAt))
        // Long press copies the message text to the clipboard
        view.setOnLongClickListener {
            if (message?.body != null) {
                Toast.makeText(view.context, R.string.comments_message_copied, Toast.LENGTH_SHORT).show()
                AppComponent.factory.services.clipboard.copy(message.body)
            }
            // The long press is reported as handled in every case, so no other long-click
            // behaviour runs.
            true
        }
    }
}
