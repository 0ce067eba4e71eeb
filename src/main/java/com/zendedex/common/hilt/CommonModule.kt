/*
 * Provides app-wide objects through Hilt: three Retrofit services, an IO coroutine scope and a
 * Realm database. Each service method builds its own OkHttp client and Retrofit instance with a
 * Moshi converter, so the three share no connection pool. None of the providers is scoped, so each
 * injection runs the method again, building new clients or opening the Realm again.
 */
package com.zendedex.common.hilt

import com.zendedex.common.model.Config
import com.zendedex.common.model.Feed
import com.zendedex.common.model.Game
import com.zendedex.common.model.QotdSource
import com.zendedex.common.model.Source
import com.zendedex.common.model.entities.AcSuggestion
import com.zendedex.common.model.entities.CategoryEntity
import com.zendedex.common.model.entities.IgnoredSource
import com.zendedex.common.model.entities.NotificationSource
import com.zendedex.common.model.entities.SavedSource
import com.zendedex.common.repository.remote.ConfigService
import com.zendedex.common.repository.remote.DuckDuckGoService
import com.zendedex.common.repository.remote.GoogleService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun provideConfigService(): ConfigService {
        val client = OkHttpClient.Builder().apply {
            // Zero means no read timeout in OkHttp, so a stalled response keeps the call waiting
            // until it is cancelled.
            readTimeout(0, TimeUnit.SECONDS)
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://config-host.example/APIs/")
            .callFactory(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        // Retrofit builds the ConfigService implementation from its annotated interface methods,
        // resolved against the base URL above.
        return retrofit.create(ConfigService::class.java)
    }

    @Provides
    fun provideDuckDuckGoService(): DuckDuckGoService {
        val logger = HttpLoggingInterceptor().apply {
            // Level NONE makes the interceptor pass requests through without logging anything.
            level = HttpLoggingInterceptor.Level.NONE
        }
        val client = OkHttpClient.Builder().apply {
            readTimeout(0, TimeUnit.SECONDS)
            addInterceptor(logger)
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://duckduckgo.com")
            .callFactory(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(DuckDuckGoService::class.java)
    }

    @Provides
    fun provideGoogleService(): GoogleService {
        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val client = OkHttpClient.Builder().apply {
            readTimeout(0, TimeUnit.SECONDS)
            addInterceptor(logger)
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl("http://suggestqueries.google.com/")
            .callFactory(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(GoogleService::class.java)
    }

    /**
     * A supervisor job, so one failed child does not cancel this scope or its siblings; each
     * injection gets a separate scope.
     */
    @IoScope
    @Provides
    fun provideIoScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @CommonRealm
    fun provideRealm(): Realm {
        // Only the classes in this set can be stored in or read from this Realm.
        val configuration = RealmConfiguration.Builder(
            setOf(
                Config::class,
                Source::class,
                Feed::class,
                Game::class,
                QotdSource::class,
                SavedSource::class,
                IgnoredSource::class,
                NotificationSource::class,
                CategoryEntity::class,
                AcSuggestion::class
            )
        ).apply {
            // The file name and schema version fix which database is opened; changing the fields
            // of any listed class would need a higher version and a migration, or opening fails.
            name("common_database.realm")
            schemaVersion(1)
        }.build()
        // Each call opens a new Realm instance, and nothing in this module closes it.
        return Realm.open(configuration)
    }

    /**
     * These qualifiers mark the Realm and CoroutineScope bindings above, so injection sites must
     * request them by annotation.
     */
    @Qualifier
    annotation class CommonRealm

    @Qualifier
    annotation class IoScope
}
