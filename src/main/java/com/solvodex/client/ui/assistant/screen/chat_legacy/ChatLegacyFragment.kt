/*
 * Hosts the chat screen: user input goes to a ChatModel shared at activity scope, and the model
 * reports back through ChatUIHandler callbacks that update the views. On resume the fragment
 * registers itself with the model, attaches the model's message adapter and asks it to load more
 * behind the spinner; on pause it unregisters. A send starts in the input listener, then returns
 * through onSendingMessage, onMessageSent or onSendingError, which lock, clear or restore the
 * input text. Spinner helpers post to the main thread when called from another thread, so model
 * callbacks can come from any thread.
 */
package com.solvodex.client.ui.assistant.screen.chat_legacy

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solvodex.client.App
import com.solvodex.client.R
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.di.AppComponent
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

import io.sentry.Sentry

class ChatLegacyFragment : Fragment(R.layout.fragment_chat_legacy), MessageInput.TypingListener,
    ChatModel.ChatUIHandler {

    private val LOGMOD = "ChatLegacyFragment"

    /**
     * Obtained from the activity's ViewModelProvider, so the same model instance outlives this
     * fragment's view and is found again on the next onResume.
     */
    private val viewmodel: ChatModel by lazy {
        ViewModelProvider(requireActivity()).get(ChatModel::class.java)
    }

    private val app: App by lazy {
        App.instance
    }

    /**
     * Bound to the main looper; used to move view updates onto the main thread when a callback
     * runs elsewhere.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MessageInput>(R.id.input).apply {
            // The lambda's boolean result reports to MessageInput whether the submission was
            // accepted; offline it is rejected and a toast explains why.
            setInputListener { input ->
                var netAvail = AppComponent.factory.networkStatusProvider.isConnected()

                if (netAvail) {
                    viewmodel.sendMessage(input.toString())
                    true
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_send_message_no_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    false
                }
            }

            setTypingListener(this@ChatLegacyFragment)

            // Gaining focus installs the tap-to-dismiss touch handler on the message list; losing
            // focus is only logged.
            inputEditText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    this@ChatLegacyFragment.onInputFocused(this)
                } else {
                    this@ChatLegacyFragment.onInputLostFocus()
                }
            }

        }

        view.findViewById<Button>(R.id.reconnectButton).setOnClickListener {
            Logger.log(Logger.Priority.DEBUG, "CPAPP", "$LOGMOD: reconnect button click")
            // The error panel is hidden before reconnecting, so a new failure reported through
            // onConnectionError makes it visible again.
            view.findViewById<View>(R.id.connectionErrorLayout).visibility = View.GONE
            viewmodel.reconnect()
        }

        Sentry.addBreadcrumb("${LOGMOD}: onCreate: done")
    }

    fun onInputFocused(messageInput: MessageInput) {
        // While typing, a touch on the message list dismisses the keyboard
        view?.findViewById<MessagesList>(R.id.messagesList)?.apply {
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            // Returning true consumes the touch, so the list does not handle it; cancelInput
            // removes this listener on the first touch.
            setOnTouchListener { v, event ->
                cancelInput()
                true;
            }
        }
    }

    fun onInputLostFocus() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "$LOGMOD: input lost focus")
    }

    /**
     * Undoes onInputFocused: removes the list's touch listener, hides the keyboard and clears
     * focus, which triggers onInputLostFocus through the focus listener.
     */
    fun cancelInput() {
        view?.findViewById<MessagesList>(R.id.messagesList)?.apply {
            setOnTouchListener(null)
        }

        view?.findViewById<MessageInput>(R.id.input)?.apply {
            activity?.let { hideKeyboard(it) }
            clearFocus()
        }
    }

    /**
     * Tapping a message also dismisses the keyboard and input focus.
     */
    override fun onMessageClick(message: ChatkitMessage) {
        cancelInput()
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same steps as hideKeyboard(Activity), but uses the fragment's own host activity and context.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity?.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(context)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as a callback receiver before onHandlerResumed and loadMore run.
        viewmodel.addHandler(this)
        viewmodel.onHandlerResumed(this)
        // When the model has no adapter yet, the list keeps whatever adapter it already had.
        viewmodel.messageAdapter?.let { messageAdapter ->
            view?.findViewById<MessagesList>(R.id.messagesList)?.apply {
                setAdapter(messageAdapter)
            }
        }
        // Disables input and shows progress until a callback such as onHideProgressBar,
        // onMessageSent or onConnectionError calls hideSpinner.
        showSpinner()
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "$LOGMOD: onResume: subscribed to chat model events")
        viewmodel.loadMore()
    }

    override fun onPause() {
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "$LOGMOD: onPause: unsubscribed from chat instance events")
        Sentry.addBreadcrumb("Chat.onPause")
        // hideSpinner after unregistering leaves the input enabled and the bar hidden, so a
        // spinner shown before the pause does not stay up.
        viewmodel.removeHandler(this)
        hideSpinner()
        super.onPause()
    }

    override fun onStartTyping() {
    }

    override fun onStopTyping() {
    }

    /**
     * Puts the pending text back in the field and locks it while the send is in flight;
     * onMessageSent or onSendingError unlocks it.
     */
    override fun onSendingMessage(messageText: String) {
        showSpinner()
        view?.findViewById<MessageInput>(R.id.input)?.apply {
            inputEditText?.setText(messageText)
            inputEditText?.isEnabled = false
        }
    }

    /**
     * A successful send empties the field, so the text echoed by onSendingMessage does not stay
     * behind.
     */
    override fun onMessageSent(message: Message) {
        hideSpinner()
        view?.findViewById<MessageInput>(R.id.input)?.apply {
            inputEditText?.setText("")
            inputEditText?.isEnabled = true
        }
        Logger.log(Logger.Priority.DEBUG, "CPAPP", "$LOGMOD: onMessageSent: message=${message}")
        Sentry.addBreadcrumb("Chat.onMessageSent: author=${message.author} sid=${message.sid}")
    }

    /**
     * Restores the unsent text so it can be retried; when errorInfo or its message is null the
     * snackbar shows the generic text.
     */
    override fun onSendingError(input: String, errorInfo: ErrorInfo?) {
        hideSpinner()
        Logger.log(Logger.Priority.WARN, "CPAPP", "$LOGMOD: onSendingError: text=${input} error=${errorInfo}", null)
        Sentry.addBreadcrumb("Chat.onSendingError: error=${errorInfo}")
        var error = errorInfo?.message ?: "Error sending message"
        view?.findViewById<MessageInput>(R.id.input)?.apply {
            inputEditText?.setText(input)
            inputEditText?.isEnabled = true
        }
        view?.findViewById<View>(R.id.topLayout)?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_SHORT).show()
        }

    }

    override fun onMessageAdded() {
    }

    /**
     * attempt is only logged. A null or empty reason falls back to the default text, for example
     * reason "" shows the temporary-problem message.
     */
    override fun onConnectionError(reason: String?, attempt: Int?) {
        hideSpinner()

        Logger.log(Logger.Priority.WARN, "CPAPP", "$LOGMOD: onConnectionError: reason=${reason} attempt=${attempt}", null)
        Sentry.addBreadcrumb("$LOGMOD: onConnectionError: reason=${reason} attempt=${attempt}")
        view?.findViewById<View>(R.id.connectionErrorLayout)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.connectionErrorText)?.text =
            reason.takeIf { !reason.isNullOrEmpty() }
                ?: "Sorry, there's a temporary problem with the connection to the chat server"
    }

    /**
     * Same thread check as in showSpinner; the direct branch runs the update at once instead of
     * queueing it.
     */
    override fun onDisplayProgressBar() {
        if (!Looper.getMainLooper().isCurrentThread) {
            uiHandler.post {
                showSpinner()
            }
        } else {
            showSpinner()
        }
    }

    override fun onHideProgressBar() {
        if (!Looper.getMainLooper().isCurrentThread) {
            uiHandler.post {
                hideSpinner()
            }
        } else {
            hideSpinner()
        }
    }

    /**
     * Off the main thread the whole update is posted to uiHandler; if the view is gone when the
     * runnable runs, the safe calls do nothing.
     */
    fun showSpinner() {
        if (!Looper.getMainLooper().isCurrentThread) {
            uiHandler.post {
                view?.findViewById<MessageInput>(R.id.input)?.apply {
                    inputEditText?.isEnabled = false
                }
                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            }
        } else {
            view?.findViewById<MessageInput>(R.id.input)?.apply {
                inputEditText?.isEnabled = false
            }
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the progress bar's layout space so the screen does not shift when
     * it toggles.
     */
    fun hideSpinner() {
        if (!Looper.getMainLooper().isCurrentThread) {
            uiHandler.post {
                view?.findViewById<MessageInput>(R.id.input)?.apply {
                    inputEditText?.isEnabled = true
                }
                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
            }
        } else {
            view?.findViewById<MessageInput>(R.id.input)?.apply {
                inputEditText?.isEnabled = true
            }
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from the activity-scoped
         * ChatModel.
         */
        fun newInstance(): ChatLegacyFragment = ChatLegacyFragment()
    }

}
