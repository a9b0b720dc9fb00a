/*
 * Builds the app's shared objects by hand: the Retrofit API client, two Room databases, a location
 * tracker, a push handler and several repositories, all bound to App.appContext. Every function
 * constructs a new object on each call, so callers that need one shared instance must keep the
 * result themselves. The API client and its signing interceptor are wired both ways: the
 * interceptor is added to OkHttp before the service is created and receives that service
 * afterwards.
 */
package app.di

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import app.common.location.LocationTracker
import app.common.location.LocationTrackerImpl
import app.data.api.ApiService
import app.data.api.SigningInterceptor
import app.whatsnew.defaults.WhatsNewDefaults
import app.data.repository.CabinetInfoRepository
import app.data.repository.EmailReceivesRepository
import app.data.repository.PushTokenRepository
import app.data.repository.StationSyncRepository
import app.data.repository.StubRepository
import app.filter.AnalyticsTracker
import app.filter.AppCache
import app.push.PushListener
import app.push.PushMessageHandler
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.base.data.db.room.RnDatabase
import ru.brarotra.rosneft.base.data.db.room.RnDatabaseUser

class ProvidersModule {

    /**
     * The AnalyticsTracker handed out is an AppCache built over the application context.
     */
    fun provideStorage(): AnalyticsTracker = AppCache(App.appContext)

    fun provideRepository(): CabinetInfoRepository {
        return CabinetInfoRepository()
    }

    /**
     * Builds the Retrofit service on an OkHttp client with 30-second read and connect timeouts
     * that runs every request through SigningInterceptor.
     */
    fun provideApiService(): ApiService {
        val httpLoggingInterceptor = SigningInterceptor()
        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.addInterceptor(httpLoggingInterceptor)

        val retrofitBuilder = Retrofit.Builder()
            .apply {
                client(clientBuilder.build())
                // The base URL comes from a string resource, so it can differ between build
                // resources without code changes.
                baseUrl(App.appContext.getString(ru.brarotra.rosneft.R.string.api_base_url))
                // The RxJava2 adapter lets ApiService methods return Single and other Rx types,
                // which the use cases subscribe to.
                addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                // Converters are tried in the order added, so String and primitive bodies are
                // handled as raw scalars and every other type falls through to Gson.
                addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            }
            .build()
        val apiService = retrofitBuilder.create(ApiService::class.java)

        // the interceptor is handed the created endpoints
        httpLoggingInterceptor.setCallback(apiService)

        return apiService
    }

    fun provideEventsRepository(): StubRepository = StubRepository()


    fun provideCacheSource(): LocationTracker {
        return LocationTrackerImpl(App.appContext)
    }

    fun provideAnalytics(): PushListener {
        return PushMessageHandler(App.appContext)
    }

    fun provideGateway(): StationSyncRepository = StationSyncRepository()

    /**
     * The catalogue database is seeded by DbInitCallback on creation; when its schema version
     * changes without a migration, Room drops its tables rather than failing to open it.
     */
    fun provideRnDatabase(): RnDatabase = androidx.room.Room.databaseBuilder(App.appContext, RnDatabase::class.java, "rosneft_all.db")
        .apply {
            fallbackToDestructiveMigration()
            addCallback(
                DbInitCallback(
                    "databases/dbInit.info",
                    "databases/priceInit.info",
                    "databases/dbInit.sql"
                )
            )
        }
        .build()

    /**
     * The user database has no destructive fallback, so an upgrade path not covered by
     * MIGRATION_1_2 makes Room throw when it opens instead of wiping user data.
     */
    fun provideRnDatabaseUser(): RnDatabaseUser = androidx.room.Room.databaseBuilder(App.appContext, RnDatabaseUser::class.java, "rosneft_user.db")
        .apply {
            addMigrations(RnDatabaseUser.MIGRATION_1_2)
        }
        .build()

    fun provideSyncRepository(): EmailReceivesRepository = EmailReceivesRepository()

    fun provideLocalRepository(): PushTokenRepository = PushTokenRepository()

    fun provideWhatsNewMapper(): WhatsNewDefaults = WhatsNewDefaults()
}
