/*
 * Builds the app's process-wide services once in onCreate, inside an "App-Init" performance trace:
 * a Moshi instance shared by the network factory, auth storage reused by Sentry and the main
 * container, optional chat with its push token, then SharedFactory with its analytics, lifecycle
 * observers and the notification channel. The factories are static assignments that later steps
 * read, so NetworkComponent must come before AuthComponent, and both must come before initDIv2.
 * App.instance becomes readable partway through onCreate. The class also offers string preference
 * helpers over one private SharedPreferences file.
 */
package com.solvodex.client

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.CpAnalyticsTracker
import com.solvodex.client.analytics_cp.CpAppLifecycleObserver
import com.solvodex.client.analytics_cp.data.db.CpAnalyticsDatabase
import com.solvodex.client.base.AndroidClipboard
import com.solvodex.client.base.AndroidContextProvider
import com.solvodex.client.base.AndroidLocationStatusProvider
import com.solvodex.client.base.AndroidNetworkStatusProvider
import com.solvodex.client.base.AndroidResources
import com.solvodex.client.components.CPChatClient
import com.solvodex.client.components.TwilioTokenManager
import com.solvodex.client.events.data.db.ScheduledEventsDatabase
import com.solvodex.client.features.Feature
import com.solvodex.client.features.FeaturesRepositoryImpl
import com.solvodex.client.location.data.db.LocationDatabase
import com.solvodex.client.logger.Logger
import com.solvodex.client.performance.FirebaseColdStartLifecycleCallback
import com.solvodex.client.performance.FirebaseFirstDrawLifecycleCallback
import com.solvodex.client.performance.FirebasePerformanceCallback
import com.solvodex.client.performance.FirebasePerformanceTracker
import com.solvodex.client.performance.PerformanceComponent
import com.solvodex.client.performance.startTrace
import com.solvodex.client.performance.stopTrace
import com.solvodex.client.permissions.check.AndroidPermissionPreferences
import com.solvodex.client.sentry.SentryBeforeSendCallback
import com.solvodex.client.sentry.SentryLoggerIntegration
import com.solvodex.client.v2.data.AndroidFileSystem
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.json.MoshiJsonConverter
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.network.ClientSyncResponseFactory
import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.repository.AuthStorageImpl
import com.solvodex.client.v2.data.repository.ChatStorageImpl
import com.solvodex.client.v2.data.service.FileSnapshotService
import com.solvodex.client.v2.data.storage.PermissionStorageImpl
import com.solvodex.client.v2.data.storage.SyncStorageImpl
import com.solvodex.client.v2.di.AppComponent
import com.solvodex.client.v2.di.AuthComponent
import com.solvodex.client.v2.di.NetworkComponent
import com.solvodex.client.v2.di.SharedFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.branch.referral.Branch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.fragment.FragmentLifecycleIntegration

import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class App : Application() {
    /**
     * Stays null unless the Chat feature is enabled. The setter is private, and onCreate assigns
     * it before initDIv2, so SharedFactory receives the same value, whether null or a client.
     */
    var chatClient: CPChatClient? = null
        private set

    /**
     * Created with the field initializers and handed to SharedFactory in initDIv2, so the
     * container and App share this one manager.
     */
    val twilioTokenManager = TwilioTokenManager(this)
    private val firebasePerformanceCallback = FirebasePerformanceCallback()
    private val firebaseFirstDrawLifecycleCallback = FirebaseFirstDrawLifecycleCallback()
    private val firebaseColdStartLifecycleCallback = FirebaseColdStartLifecycleCallback()
    /**
     * Owned by App and passed to SharedFactory, so subscriptions added through the container end
     * up here. Clearing it, unlike disposing it, still lets it accept new disposables afterwards.
     */
    private val appDisposable = CompositeDisposable()

    /**
     * The performance factory is assigned before startTrace, and the matching stopTrace is the
     * last step, so the "App-Init" trace spans the whole method.
     */
    override fun onCreate() {
        super.onCreate()

        // Initialize early the Performance Component for tracking
        PerformanceComponent.factory = PerformanceComponent.Factory(
            tracker = FirebasePerformanceTracker()
        )
        // Track App Initialization
        startTrace("App-Init")

        // DI V2 Initialization
        val moshi = Moshi.Builder()
            .add(ClientSyncResponseFactory())
            .add(
                PolymorphicJsonAdapterFactory.of(BookingResponse::class.java, "status")
                    .withSubtype(BookingResponse.BookingRefUsed::class.java, "booking_ref_used")
                    .withSubtype(BookingResponse.AlreadyExist::class.java, "already_exists")
                    .withSubtype(BookingResponse.Created::class.java, "created")
                    .withSubtype(BookingResponse.Error::class.java, "error")
            )
            .add(KotlinJsonAdapterFactory()) // before the built-in factories: reflection where a generated adapter is missing
            .build()

        // The moshi built above picks a BookingResponse subtype from the JSON "status" field, so
        // {"status":"created"} decodes to BookingResponse.Created. No default subtype is set, so
        // any other label fails decoding. One instance backs both the Retrofit converter and the
        // plain JSON converter.
        NetworkComponent.factory = NetworkComponent.Factory(
            converterFactory = MoshiConverterFactory.create(moshi),
            jsonConverter = MoshiJsonConverter(moshi),
        )

        // Must follow NetworkComponent because the auth storage reads its JSON converter. This
        // single authStorage is later passed to the Sentry integration and to SharedFactory.
        AuthComponent.factory = AuthComponent.Factory(
            authStorage = AuthStorageImpl(
                jsonConverter = NetworkComponent.factory.jsonConverter,
                context = this,
            )
        )

        // One repository instance decides the Chat branch below and is passed to initDIv2, so both
        // read the same feature state.
        val features = FeaturesRepositoryImpl()

        /**
         * Initialize Observability SDKs
         */
        Timber.plant(Timber.DebugTree())
        Logger.add(TimberLoggerListener())
        // SentryAndroid applies this options lambda before the SDK starts, so the DSN,
        // integrations and beforeSend hook are all in place for the first event.
        SentryAndroid.init(this) { options ->
            options.dsn = applicationContext.getString(R.string.SentryDSN)
            options.environment = "com.solvodex.client.eagleeye.release"
            options.release = "308"
            // As passed here, ERROR and above become events, while INFO and above become
            // breadcrumbs. The same auth storage goes along with these levels.
            options.addIntegration(
                SentryLoggerIntegration(
                    authStorage = AuthComponent.factory.authStorage,
                    minEventLevel = SentryLevel.ERROR,
                    minBreadcrumbLevel = SentryLevel.INFO,
                )
            )
            options.addIntegration(
                FragmentLifecycleIntegration(
                    this,
                    true, // bool enableFragmentLifecycleBreadcrumbs
                    true, // bool enableAutoFragmentLifecycleTracing
                )
            )

            // Sentry runs this callback on each event before sending it, and a null return drops
            // the event.
            options.beforeSend = SentryBeforeSendCallback()
        }
        // RxJava global error handler
        RxJavaPlugins.setErrorHandler { Logger.log(Logger.Priority.ERROR, null, throwable = it) }

        // The private setter makes this the only assignment, placed after logging and the Rx error
        // handler are set up. Reading App.instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this

        // Everything chat-related, including the push token request, runs only when the Chat
        // feature is enabled; otherwise chatClient stays null.
        if (features.isEnabled(Chat)) {
            FirebaseApp.initializeApp(this) // already done by its init provider where the manifests are merged
            // Built before initDIv2 so SharedFactory gets the client rather than null.
            chatClient = CPChatClient(applicationContext)

            // The token request is asynchronous, so the client may receive its token after
            // onCreate has returned.
            getCurrentFCMToken()
        }

        // Runs after the network and auth factories are set, since the container reads their
        // converters and auth storage.
        initDIv2(features)

        // Runs on each launch. Creating a channel whose id already exists only updates its name
        // and description.
        createNotificationChannel()

        // Branch initialization
        Branch.getAutoInstance(this)

        // Track Activities for tracking duration
        registerActivityLifecycleCallbacks(firebasePerformanceCallback)
        registerActivityLifecycleCallbacks(firebaseFirstDrawLifecycleCallback)

        // Track the app cold start lifecycle
        firebaseColdStartLifecycleCallback.register(this)
        // Stop the App Init Trace
        stopTrace("App-Init")
    }

    /**
     * Builds the network config from string resources and creates SharedFactory. It then attaches
     * the analytics trackers and lifecycle observers, which need the built container.
     */
    private fun initDIv2(features: FeaturesRepositoryImpl) {
        // The timeout strings must hold plain integers: "30" becomes 30L, while text such as "30s"
        // makes toLong throw NumberFormatException, which escapes onCreate.
        val connectTimeoutSeconds = getString(R.string.http_connect_timeout_seconds).toLong()
        val readTimeoutSeconds = getString(R.string.http_read_timeout_seconds).toLong()
        val writeTimeoutSeconds = getString(R.string.http_write_timeout_seconds).toLong()
        val config = ConfigModel(
            connectTimeoutSeconds = connectTimeoutSeconds,
            readTimeoutSeconds = readTimeoutSeconds,
            writeTimeoutSeconds = writeTimeoutSeconds,
            backendBaseURL = getString(R.string.BackendBaseURL),
            backendCode = getString(R.string.BackendCode),
            backendHost = getString(R.string.BackendHost),
            twistBackendBaseURL = getString(R.string.TwistBackendBaseURL),
        )

        // One context provider is shared by the four database builders and the container.
        val contextProvider = AndroidContextProvider(context = this)
        // create main DI container
        AppComponent.factory = SharedFactory(
            appDisposable = appDisposable,
            jsonConverter = NetworkComponent.factory.jsonConverter,
            converterFactory = NetworkComponent.factory.converterFactory,
            featuresRepository = features,
            tabsString = "explore, my_trips, assistant, profile",
            clipboard = AndroidClipboard(context = this),
            analytics = Analytics(emptyList()), // trackers are set below
            contextProvider = contextProvider,
            resources = AndroidResources(context = this),
            curatedDatabase = CuratedDatabase.build(contextProvider),
            analyticsDatabase = CpAnalyticsDatabase.build(contextProvider),
            eventsDatabase = ScheduledEventsDatabase.build(contextProvider),
            locationDatabase = LocationDatabase.build(contextProvider),
            authStorage = AuthComponent.factory.authStorage,
            chatStorage = ChatStorageImpl(this),
            permissionsStorage = PermissionStorageImpl(this),
            snapshotService = FileSnapshotService(
                context = this,
                jsonConverter = NetworkComponent.factory.jsonConverter
            ),
            syncStorage = SyncStorageImpl(context = this),
            fileSystem = AndroidFileSystem(context = this),
            permissionsPreferences = AndroidPermissionPreferences(context = this),
            twilioTokenManager = twilioTokenManager,
            chatClient = chatClient,
            networkStatusProvider = AndroidNetworkStatusProvider(this),
            locationStatusProvider = AndroidLocationStatusProvider(this),
            configModel = config,
        )

        // Analytics starts with no trackers because CpAnalyticsTracker needs screenInfoHolder and
        // analyticsRepository from the factory itself. Until this assignment, the trackers list is
        // empty.
        AppComponent.factory.analytics.trackers = listOf(
            CpAnalyticsTracker(
                AppComponent.factory.screenInfoHolder,
                AppComponent.factory.analyticsRepository,
            ),
            UxCamAnalyticsTracker(),
            LoggerAnalyticsTracker(),
        )

        AppComponent.factory.locationSharingInteractor.initialize()

        Logger.log(
            priority = Logger.Priority.DEBUG,
            tag = null,
            message = "App started with id=${AppComponent.factory.authStorage.installationId}",
        )

        // Asks the Maps SDK for its latest renderer; the callback receives the renderer actually
        // chosen.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST) { renderer ->
            // the chosen renderer needs no handling
        }

        // The observer receives the same Analytics whose trackers were set above.
        // ProcessLifecycleOwner delivers process-wide lifecycle events to it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            CpAppLifecycleObserver(
                analytics = AppComponent.factory.analytics,
            )
        )

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Logger.log(
                    priority = Logger.Priority.INFO,
                    tag = null,
                    message = "App destroyed",
                )
                appDisposable.clear()
            }
        })
    }

    /**
     * Requests the current push token. On success it passes the token to chatClient and records a
     * breadcrumb; on failure it logs a warning with the task's exception.
     */
    @SuppressLint("HardwareIds", "TimberExceptionLogging", "TimberArgCount")
    private fun getCurrentFCMToken() {
        // The listener runs on the main thread once the token Task completes, whether it succeeded
        // or failed.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger.log(Logger.Priority.WARN, LOGTAG, "Application: getCurrentFCMToken: getInstanceId failed", task.exception)
                } else {
                    // Get the InstanceID token.
                    chatClient?.setFCMToken(task.result)
                    // Reached only on success. If chatClient is null, the token is dropped here.
                    Sentry.addBreadcrumb("Application.getCurrentFCMToken: push notification registration successful")
                }
            }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.AndroidNotificationChannelName)
            val descriptionText = getString(R.string.AndroidNotificationChannelDescription)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The id comes from NOTIFICATION_CHANNEL_ID, so notifications posted to that id land
            // in this channel. IMPORTANCE_DEFAULT plays a sound without a heads-up popup.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    //
    // Notification handling
    // =========================================
    @Suppress("CanConvertToMultiDollarString", "TimberTagLength", "TimberExceptionLogging", "HardcodedText")
    @CheckResult
    fun hasUnreadMessages(has: Boolean? = null): Boolean {
        // in case that all is read clear all notifications.
        if (has != null && !has) {
            // Only an explicit false cancels all of this app's shown notifications, while true or
            // null leaves them. The result is has, or false when has is null, so
            // hasUnreadMessages() returns false without cancelling anything.
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        return has ?: false
    }

    // ++++++++++++++++++++++++++++++++++++++
    // Application preferences
    // ++++++++++++++++++++++++++++++++++++++
    val appPreferences: SharedPreferences
        get() {
            // The resource value is a template with the package name in place of "{package}". For
            // example, "{package}.prefs" becomes "com.solvodex.client.prefs" for that package. The
            // getter runs on every access, but the platform returns the same cached
            // SharedPreferences per name within a process.
            val preferencesKey = getString(R.string.preferences_file_key).replace("{package}", packageName)
            return getSharedPreferences(preferencesKey, Context.MODE_PRIVATE)
        }

    /**
     * Returns defValue, null by default, when the key is missing.
     */
    fun getAppPref(key: String, defValue: String? = null) = appPreferences.getString(key, defValue)
    fun setAppPref(key: String, value: String?) {
        with(appPreferences.edit()) {
            // A null value removes the key, so a later getAppPref returns its defValue.
            if (value != null)
                putString(key, value)
            else
                remove(key)
            // apply updates the in-memory values at once and writes to disk in the background
            // without reporting failure.
            apply()
        }
    }

    /**
     * The resource-id overloads resolve the key string first, so both forms reach the same stored
     * entry.
     */
    fun getAppPref(@StringRes keyId: Int, defValue: String? = null) = getAppPref(applicationContext.getString(keyId), defValue)
    fun setAppPref(@StringRes keyId: Int, value: String?) = setAppPref(applicationContext.getString(keyId), value)

    companion object {
        lateinit var instance: App
            private set
    }
}
