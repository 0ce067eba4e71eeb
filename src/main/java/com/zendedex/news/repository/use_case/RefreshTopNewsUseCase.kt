/*
 * Keeps Top category articles current: whenever the ignored source ids change, it reloads the Top
 * feeds that exclude them, refreshes their articles and tells top-news widgets to update after
 * each result. flatMapLatest at each step drops the previous feed list or refresh when newer input
 * arrives.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Categories
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.widgets.WidgetNotifier
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Use case responsible for fetching articles for the top headings category.
 */
class RefreshTopNewsUseCase(
    private val getFeeds: RefreshArticlesForFeedsUseCase,
    private val commonDb: CommonDb,
    private val widgetNotifier: WidgetNotifier,
) {
    operator fun invoke() = commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()
        .flatMapLatest {
            commonDb.feedsDao().getFeedsCategoryExcludeIgnoredFlow(
                Categories.Top.name,
                it
            )
        }
        .flatMapLatest {
            getFeeds(it)
        }
        .onEach {
            widgetNotifier.notifyTopNewsWidgets()
        }
}
