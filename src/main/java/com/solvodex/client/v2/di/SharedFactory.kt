/*
 * Builds and holds the application's shared object graph: HTTP clients, Retrofit services,
 * database-backed repositories, mappers, and location and activity components, all wired from the
 * constructor arguments. Nearly every member is a Kotlin lazy property, created on first read with
 * the default synchronized mode and then reused, so every reader of a given property gets the same
 * instance. Data flows from configModel into the HTTP client factory and the base URL, then into
 * several Retrofit instances, then into service interfaces that the repositories and interactors
 * consume. The only chain built eagerly starts from branchStartupHandler at the end of
 * construction.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.activity.ActivityRecognitionClient
import com.solvodex.client.activity.GoogleActivityRecognitionClient
import com.solvodex.client.activity.detected.DetectedActivityObservable
import com.solvodex.client.activity.transition.TransitionObservable
import com.solvodex.client.analytics.Analytics
import com.solvodex.client.analytics_cp.data.db.CpAnalyticsDatabase
import com.solvodex.client.analytics_cp.data.network.CpAnalyticsService
import com.solvodex.client.analytics_cp.data.repository.CpAnalyticsRepositoryImpl
import com.solvodex.client.analytics_cp.domain.CpAnalyticsInteractor
import com.solvodex.client.analytics_cp.domain.CpAnalyticsInteractorImpl
import com.solvodex.client.analytics_cp.domain.repository.CpAnalyticsRepository
import com.solvodex.client.base.Clipboard
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.base.LocationStatusProvider
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.Resources
import com.solvodex.client.base.ScreenInfoHolder
import com.solvodex.client.base.Services
import com.solvodex.client.base.SingletonRxBusProvider
import com.solvodex.client.components.CPChatClient
import com.solvodex.client.components.TwilioTokenManager
import com.solvodex.client.events.data.db.ScheduledEventsDatabase
import com.solvodex.client.events.data.repository.EventRepositoryImpl
import com.solvodex.client.events.domain.EventObservable
import com.solvodex.client.events.domain.EventRepository
import com.solvodex.client.events.domain.EventScheduler
import com.solvodex.client.features.FeaturesRepository
import com.solvodex.client.gms.geofence.GeofenceClient
import com.solvodex.client.gms.geofence.GeofenceObservable
import com.solvodex.client.gms.geofence.GmsGeofenceClient
import com.solvodex.client.location.AndroidLocationService
import com.solvodex.client.location.GoogleLocationProvider
import com.solvodex.client.location.LocationProvider
import com.solvodex.client.location.LocationRepository
import com.solvodex.client.location.LocationService
import com.solvodex.client.location.data.LocationRepositoryImpl
import com.solvodex.client.location.data.db.LocationDatabase
import com.solvodex.client.navigation.base.NavigationMessageInterceptorsRegistry
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.permissions.check.PermissionPreferences
import com.solvodex.client.ui.app.CustomTabsSessionHolder
import com.solvodex.client.ui.common.CommonUiMapper
import com.solvodex.client.ui.common.CommonUiMapperImpl
import com.solvodex.client.ui.image.ImageMapper
import com.solvodex.client.v2.UrlResolver
import com.solvodex.client.v2.UrlResolverImpl
import com.solvodex.client.v2.data.FileSystem
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.cache.CacheImpl
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.network.AppService
import com.solvodex.client.v2.data.network.AuthService
import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.network.HttpClientFactoryImpl
import com.solvodex.client.v2.data.network.RawUrlService
import com.solvodex.client.v2.data.network.RxJavaMappingCallAdapterFactory
import com.solvodex.client.v2.data.network.TwistService
import com.solvodex.client.v2.data.repository.AuthRepositoryImpl
import com.solvodex.client.v2.data.repository.BranchRepositoryImpl
import com.solvodex.client.v2.data.repository.ChatRepositoryImpl
import com.solvodex.client.v2.data.repository.ColdStartRepositoryImpl
import com.solvodex.client.v2.data.repository.DataRepositoryImpl
import com.solvodex.client.v2.data.repository.FileRepositoryImpl
import com.solvodex.client.v2.data.repository.HomeTabsRepositoryImpl
import com.solvodex.client.v2.data.repository.ImageRepositoryImpl
import com.solvodex.client.v2.data.repository.SyncRepositoryImpl
import com.solvodex.client.v2.data.repository.UserPermissionsRepositoryImpl
import com.solvodex.client.v2.data.service.SnapshotService
import com.solvodex.client.v2.data.storage.PermissionStorage
import com.solvodex.client.v2.data.storage.SyncStorage
import com.solvodex.client.v2.domain.BootObservable
import com.solvodex.client.v2.domain.LocationSharingEventScheduler
import com.solvodex.client.v2.domain.LocationSharingInteractor
import com.solvodex.client.v2.domain.branch.BranchStartupHandler
import com.solvodex.client.v2.domain.branch.BranchStartupHandlerImpl
import com.solvodex.client.v2.domain.browser.BrowserInteractor
import com.solvodex.client.v2.domain.browser.UrlProvider
import com.solvodex.client.v2.domain.browser.UrlProviderImpl
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.solvodex.client.v2.domain.repository.BranchRepository
import com.solvodex.client.v2.domain.repository.ChatRepository
import com.solvodex.client.v2.domain.repository.ChatStorage
import com.solvodex.client.v2.domain.repository.ColdStartRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.solvodex.client.v2.domain.repository.FileRepository
import com.solvodex.client.v2.domain.repository.HomeTabsRepository
import com.solvodex.client.v2.domain.repository.ImageRepository
import com.solvodex.client.v2.domain.repository.SyncRepository
import com.solvodex.client.v2.domain.repository.TwistRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Properties declared as val can be read by other wiring code, while the private arguments are
 * reachable only through the repositories built here. configModel is a plain parameter that is
 * captured by the lazy initializers below, so it stays referenced for as long as the factory
 * lives.
 */
class SharedFactory(
    val appDisposable: CompositeDisposable,
    val jsonConverter: JsonConverter,
    val converterFactory: Converter.Factory,
    val featuresRepository: FeaturesRepository,
    private val tabsString: String,
    private val clipboard: Clipboard,
    val analytics: Analytics,
    val contextProvider: ContextProvider,
    val resources: Resources,
    private val curatedDatabase: CuratedDatabase,
    private val analyticsDatabase: CpAnalyticsDatabase,
    private val eventsDatabase: ScheduledEventsDatabase,
    private val locationDatabase: LocationDatabase,
    val authStorage: AuthStorage,
    val chatStorage: ChatStorage,
    val permissionsStorage: PermissionStorage,
    private val snapshotService: SnapshotService,
    private val syncStorage: SyncStorage,
    fileSystem: FileSystem,
    val permissionsPreferences: PermissionPreferences,
    private val twilioTokenManager: TwilioTokenManager,
    private val chatClient: CPChatClient?,
    val networkStatusProvider: NetworkStatusProvider,
    val locationStatusProvider: LocationStatusProvider,
    configModel: ConfigModel
) {
    /**
     * Re-exposes the plain constructor parameter with internal visibility; fileRepository below
     * reads this property.
     */
    internal val fileSystem = fileSystem

    /**
     * Created eagerly, once per factory, and handed to Services, so every consumer of Services
     * works with this same registry.
     */
    val navigationInterceptorsRegistry = NavigationMessageInterceptorsRegistry()

    /**
     * The initializer object receives both configModel and this factory. It first runs when
     * branchStartupHandler is built during construction, and by then every lazy delegate declared
     * above is already in place.
     */
    internal val httpClientFactory: HttpClientFactoryImpl by lazy(SharedFactoryHttpClientFactoryInitializer(configModel, this))

    /**
     * Kept apart from the Retrofit clients, but taken from the same httpClientFactory instance.
     */
    val imageHttpClient: OkHttpClient by lazy {
        httpClientFactory.getImageHttpClient()
    }

    /**
     * One base URL, derived from configModel, is shared by the four inline Retrofit builders.
     */
    private val urlBase: String by lazy(SharedFactoryUrlBaseInitializer(configModel))

    /**
     * The four inline Retrofit instances share the base URL, converter factory and call adapter,
     * and differ only in the OkHttpClient taken from httpClientFactory.
     * createWithScheduler(Schedulers.io()) makes each returned Rx type subscribe on the io
     * scheduler, so callers need no subscribeOn. RxJavaMappingCallAdapterFactory wraps that
     * adapter. This instance uses the not-authorised client and backs only authService.
     */
    private val retrofitNotAuthorised: Retrofit by lazy {
        Retrofit.Builder().baseUrl(urlBase)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaMappingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
            .client(httpClientFactory.getNotAuthorisedHttpClient())
            .build()
    }

    /**
     * Backs AppService, which dataRepository and syncRepository both use.
     */
    private val retrofitAuthorised: Retrofit by lazy {
        Retrofit.Builder().baseUrl(urlBase)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaMappingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
            .client(httpClientFactory.getAuthorisedHttpClient())
            .build()
    }

    /**
     * Backs only the analytics service used by analyticsRepository.
     */
    private val retrofitAnalytics: Retrofit by lazy {
        Retrofit.Builder().baseUrl(urlBase)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaMappingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
            .client(httpClientFactory.getAnalyticsHttpClient())
            .build()
    }

    /**
     * Built by its own initializer from configModel and this factory instead of from urlBase,
     * unlike the four inline builders.
     */
    private val retrofitTwist: Retrofit by lazy(SharedFactoryRetrofitTwistInitializer(configModel, this))

    /**
     * Backs rawUrlService, which fileRepository combines with fileSystem.
     */
    private val retrofitFiles: Retrofit by lazy {
        Retrofit.Builder().baseUrl(urlBase)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaMappingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
            .client(httpClientFactory.getFilesHttpClient())
            .build()
    }

    /**
     * Retrofit creates each service interface on first read, and that instance is reused
     * afterwards. Reading a service also builds its Retrofit instance and, through it,
     * httpClientFactory and urlBase if they do not exist yet.
     */
    private val authService: AuthService by lazy { retrofitNotAuthorised.create(AuthService::class.java) }

    private val service: AppService by lazy { retrofitAuthorised.create(AppService::class.java) }

    private val analyticsService: CpAnalyticsService by lazy { retrofitAnalytics.create(CpAnalyticsService::class.java) }

    internal val twistService: TwistService by lazy { retrofitTwist.create(TwistService::class.java) }

    private val rawUrlService: RawUrlService by lazy { retrofitFiles.create(RawUrlService::class.java) }

    /**
     * One CacheImpl over curatedDatabase is shared by the auth, cold start, data, permissions and
     * sync repositories, so all of them hold the same cache object.
     */
    private val cache: Cache by lazy { CacheImpl(curatedDatabase) }

    /**
     * Reading this also builds imageRepository (and with it imageMapper) and chatRepository if
     * they do not exist yet. It can refer to properties declared further down because lazy
     * initializers only run on first read. chatClient may be null and is passed through as given.
     */
    val authRepository: AuthRepository by lazy {
        AuthRepositoryImpl(
            imageRepository,
            authStorage,
            authService,
            syncStorage,
            permissionsStorage,
            chatRepository,
            chatClient,
            cache
        )
    }

    /**
     * Uses only snapshotService, syncStorage and the shared cache, so reading it builds no
     * Retrofit instance.
     */
    val coldStartRepository: ColdStartRepository by lazy {
        ColdStartRepositoryImpl(snapshotService, syncStorage, cache)
    }

    /**
     * Combines the authorised AppService with the shared cache, both storages, the token manager
     * and the nullable chatClient.
     */
    val dataRepository: DataRepository by lazy {
        DataRepositoryImpl(
            networkStatusProvider,
            service, cache, authStorage, chatStorage, twilioTokenManager, chatClient,
            jsonConverter
        )
    }

    val fileRepository: FileRepository by lazy {
        FileRepositoryImpl(rawUrlService, fileSystem)
    }

    /**
     * syncRepository depends on this same instance.
     */
    val permissionsRepository: UserPermissionsRepository by lazy {
        UserPermissionsRepositoryImpl(permissionsStorage, authStorage, cache)
    }

    val chatRepository: ChatRepository by lazy {
        ChatRepositoryImpl(chatStorage)
    }

    /**
     * Built by an initializer that receives configModel and this factory.
     */
    val twistRepository: TwistRepository by lazy(SharedFactoryTwistRepositoryInitializer(configModel, this))

    val screenInfoHolder: ScreenInfoHolder by lazy(SharedFactoryScreenInfoHolderInitializer)

    /**
     * Bundles resources, the navigation registry, analytics, the clipboard, the process-wide
     * SingletonRxBusProvider.BUS, location status and screenInfoHolder. Reading it also creates
     * screenInfoHolder if needed.
     */
    val services: Services by lazy {
        Services(
            resources,
            navigationInterceptorsRegistry,
            analytics,
            clipboard, SingletonRxBusProvider.BUS,
            locationStatusProvider,
            screenInfoHolder
        )
    }

    /**
     * Reads through the same AppService and cache as dataRepository and gets permissions through
     * permissionsRepository. branchStartupHandler forces this property to be built during
     * construction.
     */
    val syncRepository: SyncRepository by lazy {
        SyncRepositoryImpl(
            authStorage, syncStorage, service, cache, networkStatusProvider,
            permissionsRepository
        )
    }

    /**
     * imageMapper is shared with commonUiMapper, so both work with the same mapper instance.
     */
    val imageRepository: ImageRepository by lazy {
        ImageRepositoryImpl(contextProvider, imageMapper)
    }

    val imageMapper: ImageMapper by lazy(SharedFactoryImageMapperInitializer)

    val commonUiMapper: CommonUiMapper by lazy {
        CommonUiMapperImpl(resources, imageMapper)
    }

    val browserInteractor: BrowserInteractor by lazy(SharedFactoryBrowserInteractorInitializer)

    /**
     * urlProvider and urlResolver below each receive the same fileRepository instance.
     */
    val urlProvider: UrlProvider by lazy {
        UrlProviderImpl(fileRepository)
    }

    val sessionHolder: CustomTabsSessionHolder by lazy(SharedFactorySessionHolderInitializer)

    val analyticsRepository: CpAnalyticsRepository by lazy {
        CpAnalyticsRepositoryImpl(analyticsDatabase, analyticsService, authStorage)
    }

    val analyticsInteractor: CpAnalyticsInteractor by lazy {
        CpAnalyticsInteractorImpl(analyticsRepository)
    }

    val branchRepository: BranchRepository by lazy {
        BranchRepositoryImpl(jsonConverter)
    }

    val urlResolver: UrlResolver by lazy {
        UrlResolverImpl(fileRepository)
    }

    /**
     * tabsString is passed exactly as it was received in the constructor.
     */
    val homeTabsRepository: HomeTabsRepository by lazy {
        HomeTabsRepositoryImpl(tabsString, featuresRepository)
    }

    val bootObservable: BootObservable by lazy(SharedFactoryBootObservableInitializer)

    val eventObservable: EventObservable by lazy(SharedFactoryEventObservableInitializer)

    val eventRepository: EventRepository by lazy {
        EventRepositoryImpl(eventsDatabase)
    }

    /**
     * contextProvider.get() is evaluated once, when this property is first read; later reads reuse
     * the scheduler built with that value. The same holds for the location and activity properties
     * below.
     */
    val locationSharingEventScheduler: EventScheduler by lazy {
        LocationSharingEventScheduler(
            contextProvider.get(),
            eventRepository
        )
    }

    val locationProvider: LocationProvider by lazy {
        GoogleLocationProvider(contextProvider.get())
    }

    val locationService: LocationService by lazy {
        AndroidLocationService(contextProvider.get())
    }

    val detectedActivityObservable: DetectedActivityObservable by lazy(SharedFactoryDetectedActivityObservableInitializer)

    val activityTransitionsObservable: TransitionObservable by lazy(SharedFactoryActivityTransitionsObservableInitializer)

    /**
     * Receives the same detected-activity and transition observable instances that the two
     * properties above expose.
     */
    val activityRecognitionClient: ActivityRecognitionClient by lazy {
        GoogleActivityRecognitionClient(
            contextProvider.get(),
            detectedActivityObservable = detectedActivityObservable,
            activityTransitionObservable = activityTransitionsObservable
        )
    }

    val geofenceObservable: GeofenceObservable by lazy(SharedFactoryGeofenceObservableInitializer)

    /**
     * Receives the same geofenceObservable instance that the property above exposes.
     */
    val geofenceClient: GeofenceClient by lazy {
        GmsGeofenceClient(
            contextProvider.get(),
            geofenceObservable = geofenceObservable
        )
    }

    val locationRepository: LocationRepository by lazy {
        LocationRepositoryImpl(locationDatabase)
    }

    /**
     * Reading this builds most of the location and event graph at once: the event scheduler and
     * repository, dataRepository with the authorised Retrofit stack, authRepository, permissions,
     * the location provider, service and repository, and the geofence client. appDisposable is the
     * CompositeDisposable passed into the constructor, not one owned by this factory.
     */
    val locationSharingInteractor: LocationSharingInteractor by lazy {
        LocationSharingInteractor(
            disposable = appDisposable,
            eventObservable = eventObservable,
            eventScheduler = locationSharingEventScheduler,
            dataRepository = dataRepository,
            authRepository = authRepository,
            permissionRepository = permissionsRepository,
            locationProvider = locationProvider,
            locationService = locationService,
            locationRepository = locationRepository,
            geofenceClient = geofenceClient
        )
    }

    /**
     * The only dependency built eagerly at construction. It reads syncRepository and
     * dataRepository at once, which in turn builds permissionsRepository, the shared cache,
     * AppService, retrofitAuthorised, urlBase and httpClientFactory. It must stay below the lazy
     * declarations it reads. If it were moved above them, their delegate fields would still be
     * null during construction and the first read would throw.
     */
    val branchStartupHandler: BranchStartupHandler = BranchStartupHandlerImpl(syncRepository, dataRepository)
}
