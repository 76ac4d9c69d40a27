/*
 * Provides a shared base for rxpm presentation models: it exposes common commands, actions and
 * states, routes navigation through an interceptor registry and reports screen analytics on
 * lifecycle changes. NavigationRouter hands each message to the registry first, and only messages
 * no interceptor takes reach navigationMessages, whose delivery is gated by a relay that
 * resumeNavigation and pauseNavigation toggle. onResume registers the model as an interceptor and
 * records the screen, while onPause undoes both, so the two calls must alternate. Extension
 * helpers wire error events, progress flags and state updates into streams.
 */
package com.solvodex.client.base

import com.solvodex.client.analytics.AnalyticsScreen
import com.solvodex.client.analytics_cp.domain.model.CpAnalyticsEvent
import com.solvodex.client.base.events.ErrorEvent
import com.solvodex.client.base.events.Event
import com.solvodex.client.base.events.EventsHandler
import com.solvodex.client.navigation.base.NavigationMessageInterceptor
import com.solvodex.client.navigation.router.NavigationRouter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import me.dmdev.rxpm.Action
import me.dmdev.rxpm.Command
import me.dmdev.rxpm.DiffStrategy
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.State
import me.dmdev.rxpm.action
import me.dmdev.rxpm.command
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationalPm
import me.dmdev.rxpm.state

/**
 * Needed for the unchecked cast of AsyncDiffStrategy to DiffStrategy<T> in asyncState.
 */
@Suppress("UNCHECKED_CAST")
abstract class BasePm<Input : IOData.Input>(
    protected val inputData: Input,
    protected val services: Services
) : PresentationModel(), NavigationalPm, NavigationalLifecyclePm, EventsHandler {

    /**
     * Starts at true, so navigation messages emitted before the view resumes are held back by the
     * command rather than delivered.
     */
    private val navigationPaused = BehaviorRelay.createDefault(true)

    override val navigationMessages: Command<NavigationMessage> =
        command(navigationPaused)

    val events: Command<Event> = command()

    val keyboardCommand: Command<Boolean> = command()

    val messageCommand: Command<String> = command()

    /**
     *  Set default backAction
     */
    val backAction: Action<Unit> = action {
        doOnNext { handleBack() }
    }

    val retryAction: Action<Unit> = action()

    val progressState: State<Boolean> = state(false)

    val errorState: State<ErrorState> = state(ErrorState(false))

    protected val router: NavigationRouter

    init {
        // A message taken by a registered interceptor stops here; any other message is pushed into
        // navigationMessages.
        this.router = NavigationRouter { message ->
            if (!services.navigationInterceptorsRegistry.intercept(message)) {
                passTo(message, navigationMessages)
            }
        }
    }

    final override fun resumeNavigation() {
        navigationPaused.accept(false)
    }

    final override fun pauseNavigation() {
        navigationPaused.accept(true)
    }

    override fun onResume() {
        super.onResume()
        if (this is AnalyticsScreen) {
            val screenEvent = this.screenEvent
            services.screenInfoHolder.apply {
                // Order matters here: previousScreen must copy the old currentScreen before it is
                // overwritten. For example, moving from screen A to screen B leaves previous as A
                // and current as B.
                previousScreen = currentScreen
                currentScreen = screenEvent.screenName
            }
            services.analytics.track(screenEvent)
            services.analytics.track(CpAnalyticsEvent.ScreenOpened())
        }
        if (this is NavigationMessageInterceptor) {
            services.navigationInterceptorsRegistry.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (this is AnalyticsScreen) {
            services.analytics.track(CpAnalyticsEvent.ScreenClosed())
        }
        if (this is NavigationMessageInterceptor) {
            services.navigationInterceptorsRegistry.unregister(this)
        }
    }

    fun dispatchEvent(event: Event) {
        accept(events, event)
    }

    override fun handleEvent(event: Event): Boolean {
        return false
    }

    protected open fun handleBackAction() {
        router.exit()
    }

    /**
     *  Called by backAction; exits the current screen by default
     */
    open fun handleBack() {
        router.exit()
    }

    @Deprecated("Remove usage, use onCreate instead")
    fun Observable<Unit>.startWhenCreated(): Observable<Unit> =
        mergeWith(lifecycleObservable
            .filter { it == Lifecycle.CREATED }
            .map { }
        )

    /**
     * The error is only observed. It still reaches the subscriber after the ErrorEvent is
     * dispatched.
     */
    fun Completable.dispatchError(): Completable {
        return this.doOnError { dispatchEvent(ErrorEvent(it)) }
    }

    fun <T : Any> Observable<Data<T>>.dispatchError(): Observable<Data<T>> {
        // Items pass through unchanged. Each Data carrying a non-null error also dispatches an
        // ErrorEvent.
        return this.doOnNext {
            if (it.error != null) {
                dispatchEvent(ErrorEvent(it.error))
            }
        }
    }

    /**
     * doFinally resets the flag on completion, error or disposal, so the progress flag does not
     * stay true after the stream ends.
     */
    fun <T> Observable<T>.bindProgress(progressConsumer: Consumer<Boolean>): Observable<T> =
        doOnSubscribe { progressConsumer.accept(true) }
            .doFinally { progressConsumer.accept(false) }

    /**
     * Reads the current value, applies updater and pushes the result. For example,
     * progressState.update { !it } turns false into true.
     */
    fun <T> State<T>.update(updater: (T) -> T) {
        accept(this, updater.invoke(value))
    }

    private fun <T> passTo(message: T, command: Command<T>) {
        getConsumer(command).accept(message)
    }

    data class ErrorState(
        val visible: Boolean,
        val message: String? = null,
        val parcel: Any? = null
    )

    /**
     * Compares values by equals and asks rxpm to compute the diff asynchronously.
     */
    object AsyncDiffStrategy : DiffStrategy<Any> {

        override fun computeAsync(): Boolean {
            return true
        }

        override fun areTheSame(new: Any, old: Any): Boolean {
            return new == old
        }
    }

    /**
     * Defaults to AsyncDiffStrategy, so consecutive equal values count as the same and the
     * comparison runs asynchronously.
     */
    fun <T> PresentationModel.asyncState(
        initialValue: T? = null,
        diffStrategy: DiffStrategy<T>? = AsyncDiffStrategy as DiffStrategy<T>,
        stateSource: (() -> Observable<T>)? = null
    ): State<T> = state(initialValue, diffStrategy, stateSource)
}
