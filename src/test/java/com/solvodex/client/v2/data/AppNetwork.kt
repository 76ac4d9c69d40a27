package com.solvodex.client.v2.data

import android.content.Context
import com.solvodex.backend.BackendServer
import com.solvodex.client.R
import com.solvodex.client.analytics.Analytics
import com.solvodex.client.base.AndroidResources
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.v2.data.cache.CacheImpl
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.json.MoshiJsonConverter
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.network.AppService
import com.solvodex.client.v2.data.network.ClientSyncResponseFactory
import com.solvodex.client.v2.data.network.ConfigModel
import com.solvodex.client.v2.data.network.HttpClientFactoryImpl
import com.solvodex.client.v2.data.network.RxJavaMappingCallAdapterFactory
import com.solvodex.client.v2.data.repository.AuthStorageImpl
import com.solvodex.client.v2.di.SharedFactoryUrlBaseInitializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

// The data layer wired as App.onCreate and SharedFactory wire it (App.kt is not in the build yet),
// with the ConfigModel pointing at the in-process replacement backend.
class AppNetwork(server: BackendServer, private val context: Context) {

    /**
     * Moshi asks its factories in the order added, so KotlinJsonAdapterFactory goes last and does
     * not claim the types the others handle.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(ClientSyncResponseFactory())
        .add(
            PolymorphicJsonAdapterFactory.of(BookingResponse::class.java, "status")
                .withSubtype(BookingResponse.BookingRefUsed::class.java, "booking_ref_used")
                .withSubtype(BookingResponse.AlreadyExist::class.java, "already_exists")
                .withSubtype(BookingResponse.Created::class.java, "created")
                .withSubtype(BookingResponse.Error::class.java, "error")
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    val jsonConverter: JsonConverter = MoshiJsonConverter(moshi)

    /**
     * Each connection phase gives up after 10 seconds.
     */
    val config = ConfigModel(
        connectTimeoutSeconds = 10,
        readTimeoutSeconds = 10,
        writeTimeoutSeconds = 10,
        backendBaseURL = server.baseUrl,
        backendCode = context.getString(R.string.BackendCode),
        backendHost = "127.0.0.1:${server.port}",
        twistBackendBaseURL = server.baseUrl + "twist/api/v3/",
    )

    val authStorage = AuthStorageImpl(jsonConverter, context)

    val db: CuratedDatabase = CuratedDatabase.build(object : ContextProvider {
        override fun get() = context
    })

    val cache = CacheImpl(db)

    val appService: AppService = Retrofit.Builder().baseUrl(SharedFactoryUrlBaseInitializer(config)())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJavaMappingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
        .client(HttpClientFactoryImpl(config, authStorage, AndroidResources(context), Analytics(emptyList())).getAuthorisedHttpClient())
        .build()
        .create(AppService::class.java)

    /**
     * Sets a full session directly, without the magic link; turning off restricted login gives it
     * full access.
     */
    fun signIn(token: String, userId: Long) {
        authStorage.accessToken = token
        authStorage.userId = userId
        authStorage.isRestrictedLogin = false
    }
}

// The app's database refuses queries on the main thread.
fun <T> offMain(block: () -> T): T = io.reactivex.Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()
