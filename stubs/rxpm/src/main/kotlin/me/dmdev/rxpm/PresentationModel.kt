// Replacement for RxPM (me.dmdev.rxpm), written from this project's calls.
package me.dmdev.rxpm

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.dmdev.rxpm.navigation.NavigationMessage
import me.dmdev.rxpm.navigation.NavigationalPm

/**
 * Holds the state and logic of a screen (or of a part of it, when attached to a parent model).
 * It lives through CREATED, BOUND, RESUMED, PAUSED, UNBOUND and DESTROYED; a view binds to it between
 * BOUND and UNBOUND. States and action chains start when the model is created and stop when it is destroyed.
 */
abstract class PresentationModel {

    enum class Lifecycle { CREATED, BOUND, RESUMED, PAUSED, UNBOUND, DESTROYED }

    private val lifecycle = BehaviorRelay.create<Lifecycle>()

    val lifecycleObservable: Observable<Lifecycle> = lifecycle.hide()

    private val startOnCreate = mutableListOf<() -> Disposable>()
    private val pauseDisposables = CompositeDisposable()
    private val unbindDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    private var created = false
    private var bound = false
    private var resumed = false
    private var destroyed = false

    private var parent: PresentationModel? = null

    protected open fun onCreate() {}

    protected open fun onBind() {}

    protected open fun onResume() {}

    protected open fun onPause() {}

    protected open fun onUnbind() {}

    protected open fun onDestroy() {}

    fun Disposable.untilPause() {
        pauseDisposables.add(this)
    }

    fun Disposable.untilUnbind() {
        unbindDisposables.add(this)
    }

    fun Disposable.untilDestroy() {
        destroyDisposables.add(this)
    }

    @JvmName("untilUnbindDisposable")
    fun untilUnbind(disposable: Disposable) {
        unbindDisposables.add(disposable)
    }

    /**
     * Makes this model a child of [parent]: it follows the parent's lifecycle and, if it is a [NavigationalPm],
     * passes its navigation messages up to the nearest navigational ancestor.
     */
    fun attachToParent(parent: PresentationModel) {
        check(this.parent == null) { "$this is already attached to ${this.parent}" }
        this.parent = parent
        if (this is NavigationalPm) {
            navigationMessages.observable
                .subscribe { parent.passUp(it) }
                .untilDestroy()
        }
        parent.destroyDisposables.add(parent.lifecycle.subscribe { moveTo(it) })
    }

    /**
     * The DSL form `action<T> { ... }`: the chain gets the action's observable both as receiver and as parameter.
     * Closures given as `(Observable<T>) -> Observable<*>` go to the top-level [action].
     */
    fun <T> action(actionChain: Observable<T>.(Observable<T>) -> Observable<*>): Action<T> =
        Action<T>(this).also { action ->
            whenCreated { action.observable.actionChain(action.observable).subscribe() }
        }

    fun <T> accept(state: State<T>, value: T) = state.accept(value)

    fun <T> accept(action: Action<T>, value: T) = action.accept(value)

    fun <T> accept(command: Command<T>, value: T) = command.accept(value)

    protected fun <T> getConsumer(command: Command<T>): Consumer<T> = command.consumer

    internal fun whenCreated(start: () -> Disposable) {
        when {
            destroyed -> Unit
            created -> destroyDisposables.add(start())
            else -> startOnCreate.add(start)
        }
    }

    /** Takes every step from the current lifecycle position to [target]. */
    internal fun moveTo(target: Lifecycle) {
        when (target) {
            Lifecycle.CREATED -> create()
            Lifecycle.BOUND -> {
                create()
                pause()
                bind()
            }
            Lifecycle.RESUMED -> {
                create()
                bind()
                resume()
            }
            Lifecycle.PAUSED -> {
                create()
                bind()
                pause()
            }
            Lifecycle.UNBOUND -> {
                create()
                unbind()
            }
            Lifecycle.DESTROYED -> destroy()
        }
    }

    private fun passUp(message: NavigationMessage) {
        if (this is NavigationalPm) {
            navigationMessages.accept(message)
        } else {
            checkNotNull(parent) { "No navigational model above $this to pass $message to" }.passUp(message)
        }
    }

    private fun create() {
        if (created || destroyed) return
        created = true
        lifecycle.accept(Lifecycle.CREATED)
        startOnCreate.forEach { destroyDisposables.add(it()) }
        startOnCreate.clear()
        onCreate()
    }

    private fun bind() {
        if (!created || bound || destroyed) return
        bound = true
        lifecycle.accept(Lifecycle.BOUND)
        onBind()
    }

    private fun resume() {
        if (!bound || resumed) return
        resumed = true
        lifecycle.accept(Lifecycle.RESUMED)
        onResume()
    }

    private fun pause() {
        if (!resumed) return
        resumed = false
        onPause()
        lifecycle.accept(Lifecycle.PAUSED)
        pauseDisposables.clear()
    }

    private fun unbind() {
        pause()
        if (!bound) return
        bound = false
        onUnbind()
        lifecycle.accept(Lifecycle.UNBOUND)
        unbindDisposables.clear()
    }

    private fun destroy() {
        unbind()
        if (destroyed) return
        destroyed = true
        if (created) {
            onDestroy()
            lifecycle.accept(Lifecycle.DESTROYED)
        }
        startOnCreate.clear()
        pauseDisposables.dispose()
        unbindDisposables.dispose()
        destroyDisposables.dispose()
    }
}
