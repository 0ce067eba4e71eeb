/*
 * Builds a shuffled list of top-news articles from up to ten feeds in the "Top" category, with at
 * most one article per source, then notifies the top-news widgets. Stored feeds, minus ignored
 * sources, are used first, and the config's sources are the fallback.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.repository.use_case.RefreshConfigUseCase
import com.zendedex.common.widgets.WidgetNotifier
import com.zendedex.news.model.entities.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

class RefreshDashTopNewsUseCase(
    private val getFeeds: RefreshArticlesForFeedsUseCase,
    private val commonDb: CommonDb,
    private val getConfig: RefreshConfigUseCase,
    private val widgetNotifier: WidgetNotifier
) {

    /**
     * Each collection runs the whole refresh again and emits exactly one list.
     */
    val flow: Flow<List<Article>>
        get() = flow { emit(invoke()) }

    suspend operator fun invoke(): List<Article> {
        val ignoredSources = commonDb.ignoredSourceDao().getIgnoredSourcesIds()
        var feedsForDashCategory = commonDb.feedsDao().getFeedsCategoryExcludeIgnored(
            "Top", ignoredSources
        )
        // The config fallback does not filter out ignored sources.
        if (feedsForDashCategory.isEmpty()) {
            feedsForDashCategory =
                getConfig.get().sources.flatMap { it.feeds }
                    .filter { it.categories.contains("Top") }
        }

        // Up to three articles per source, then one article per source, in random order
        val returnValue = getFeeds(feedsForDashCategory.shuffled().take(10)).transform {
            // distinctBy keeps the first of each source's shuffled three, so five articles from
            // one source reduce to one random article among its first three.
            emit(
                it.groupBy { it.sourceId }
                    .flatMap { it.value.take(3).shuffled() }
                    .distinctBy { it.sourceId }
                    .shuffled()
            )
        }.first()

        // Runs only after first() has returned a list, so an exception above skips the
        // notification.
        widgetNotifier.notifyTopNewsWidgets()

        return returnValue
    }
}
