/*
 * Background job that refreshes news on the IO dispatcher, then posts at most one notification per
 * notification source, and finally updates the top-news widgets. Its dependencies come from a Hilt
 * entry point on the application context, and it reports success once these steps finish.
 */
package com.zendedex.news.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zendedex.common.Logger
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.widgets.WidgetNotifier
import com.zendedex.news.NewsNotificationHandler
import com.zendedex.news.repository.use_case.RefreshNewsUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

open class NewsRefreshWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            NewsRefreshWorkerEntryPoint::class.java
        )
        entryPoint.logger.d(TAG, "start refresh")
        // first() uses only the refresh flow's first emission as the article list.
        val articles = entryPoint.refreshNewsUseCase().first()
        val db = entryPoint.commonDb
        // For each stored source id, only the first matching article in list order goes to the
        // handler, and sources with no match are skipped; two articles from one source yield one
        // notification.
        db.notificationSourceDao().notificationSources.forEach { source ->
            articles.firstOrNull { article -> article.sourceId == source }?.let { article ->
                entryPoint.newsNotificationHandler.attemptPostNotification(article)
            }
        }
        entryPoint.widgetNotifier.notifyTopNewsWidgets()
        Result.success()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NewsRefreshWorkerEntryPoint {
        val refreshNewsUseCase: RefreshNewsUseCase
        val commonDb: CommonDb
        val newsNotificationHandler: NewsNotificationHandler
        val widgetNotifier: WidgetNotifier
        val logger: Logger
    }

    companion object {
        const val TAG = "NewsRefreshWorker"
    }
}
