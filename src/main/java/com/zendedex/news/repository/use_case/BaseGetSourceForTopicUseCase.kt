/*
 * Builds a topic source from Google News, Medium and Reddit search feeds, fetches their articles
 * and emits the source with them. It combines three preference flows with the topic's image flow,
 * so any change in one of them reruns the build and fetch. Only enabled services get a feed. A
 * source is made only when articles come back, and subclasses shape the emitted pair through
 * getEmitPair.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.R
import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first

abstract class BaseGetSourceForTopicUseCase(
    internal val context: Application,
    internal val getFeeds: RefreshArticlesForFeedsUseCase,
    private val getSearchImageUseCase: GetSearchImageUseCase,
    private val newsPrefs: NewsPrefs,
    private val logger: Logger,
    commonDb: CommonDb
) : BaseGetSourceUseCase(commonDb) {

    /**
     * Emits one source and article pair for each combination of inputs. When autoSave is false,
     * saveSource is skipped, so the source is built but not stored.
     */
    operator fun invoke(
        topic: String,
        additionalCategories: List<String>,
        autoSave: Boolean = true
    ): Flow<Pair<Source?, List<Article>>> = combineTransform(
        newsPrefs.useGoogleSearch(),
        newsPrefs.useMediumSearch(),
        newsPrefs.useRedditSearch(),
        getSearchImageUseCase(topic)
    ) { googleEnabled, mediumEnabled, redditEnabled, image ->
        val id = "${topic.hashCode()}_id"
        // Every feed shares an id derived from the topic's String hash, so the same topic always
        // yields the same source id across runs and setting changes.
        val feeds = mutableListOf<Feed>()

        // The categories of each feed start with the service's display name, followed by the
        // caller's additional categories.
        if (googleEnabled) {
            val googleFeed = NewsConstants.getGoogleNewsSearchUrl(topic)
            val googleFeedName = context.getString(R.string.google_news)
            feeds.add(
                Feed(
                    url = googleFeed,
                    sourceId = id,
                    name = "$googleFeedName: $topic",
                    categories = realmListOf(googleFeedName).apply { addAll(additionalCategories) },
                    isGoogleNews = true
                )
            )
        }

        if (mediumEnabled) {
            val mediumFeed = "https://medium.com/feed/tag/$topic"
            val mediumFeedName = context.getString(R.string.medium)
            feeds.add(
                Feed(
                    url = mediumFeed,
                    sourceId = id,
                    name = "$mediumFeedName: $topic",
                    categories = realmListOf(mediumFeedName).apply {
                        addAll(additionalCategories)
                    },
                )
            )
        }

        if (redditEnabled) {
            val redditFeed = NewsConstants.REDDIT_SEARCH_URL + URLEncoder.encode(topic, "UTF-8")
            val redditFeedName = context.getString(R.string.reddit)
            feeds.add(
                Feed(
                    url = redditFeed,
                    sourceId = id,
                    name = "$redditFeedName: $topic",
                    categories = realmListOf(redditFeedName).apply {
                        addAll(additionalCategories)
                    },
                )
            )
        }

        // Only the first emission of the refresh flow is awaited, and later updates from it are
        // ignored.
        val articles = getFeeds(feeds).first()

        // When no articles come back, no source is built or saved, even if some feeds were
        // enabled.
        if (articles.isEmpty()) {
            // no results
            emit(null to emptyList())
        } else {
            val source = Source(
                id = id,
                icon = image,
                name = topic,
                feeds = feeds.toRealmList(),
                type = "TOPIC"
            )
            if (autoSave) {
                saveSource(source)
            }
            emit(getEmitPair(source, articles))
        }
    }.catch {
        // Catching here ends the flow after this fallback emission, so later preference or image
        // changes are no longer observed.
        logger.e(TAG, "Error", it)
        emit(null to emptyList())
    }

    /**
     * Subclasses choose what is emitted for a topic that returned articles, for example a
     * different source or article list.
     */
    abstract fun getEmitPair(
        source: Source,
        articles: List<Article>
    ): Pair<Source?, List<Article>>

    private companion object {
        const val TAG = "BaseGetSourceForTopicUseCase"
    }
}
