/*
 * Supplies the news feature's app-wide dependencies to Hilt: a coroutine scope on the IO
 * dispatcher, a Realm database and a Retrofit RSS service. The two qualifier annotations set the
 * scope and the Realm apart from other bindings of the same types, so consumers must request them
 * with the matching qualifier. The Realm and the service are singletons, so every injection shares
 * one database handle and one HTTP client.
 */
package com.zendedex.news.hilt

import com.zendedex.common.hilt.UserAgentInterceptor
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.NewsFeed
import com.zendedex.news.model.entities.RecentArticle
import com.zendedex.news.model.entities.SavedArticle
import com.zendedex.news.repository.remote.RssService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NewsModule {

    /**
     * Not marked singleton, so each injection point gets a new scope with its own supervisor job.
     */
    @IoScope
    @Provides
    fun provideIoScope(): CoroutineScope {
        // A supervisor job, so a failing child does not cancel the scope or the other
        // coroutines in it.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    @NewsRealm
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // Each class stored in this realm must be listed in the schema, and changing these models
        // calls for a higher schema version.
        val config = RealmConfiguration.Builder(
            schema = setOf(
                NewsFeed::class,
                Article::class,
                RecentArticle::class,
                SavedArticle::class,
                ScrapedContent::class,
            )
        )
            .name("news_database.realm")
            .schemaVersion(1)
            .build()
        // Being a singleton, one handle is opened on first request and then shared.
        return Realm.open(config)
    }

    @Provides
    @Singleton
    fun provideRssService(): RssService {
        // Reads that stall for more than 30 seconds fail the call.
        val okHttp = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.3"))
            .build()
        // Retrofit requires the base URL to end in a slash, resolves the service's relative paths
        // against it and parses response bodies as XML.
        return Retrofit.Builder()
            .baseUrl("https://feeds.example/Freader/")
            .callFactory(okHttp)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister()))
            .build()
            .create(RssService::class.java)
    }


    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NewsRealm

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IoScope

}
