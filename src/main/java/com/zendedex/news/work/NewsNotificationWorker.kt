/*
 * Background job that picks one random dashboard top-news article, resolves its scraped image URL,
 * caches that image in memory, then hands the article to the notification handler. Its
 * dependencies come from a Hilt entry point on the application context, not through the
 * constructor.
 */
package com.zendedex.news.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zendedex.common.Logger
import com.zendedex.common.cacheImageInMemory
import com.zendedex.news.NewsNotificationHandler
import com.zendedex.news.repository.use_case.GetDashTopNewsUseCase
import com.zendedex.news.repository.use_case.GetScrapedImageContentUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlin.random.Random

class NewsNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            NewsRefreshWorkerEntryPoint::class.java
        )
        entryPoint.logger.d(TAG, "doWork")
        val articles = entryPoint.getDashTopNewsUseCase().first()
        // randomOrNull gives null for an empty list, and the job then reports success without
        // posting anything.
        val article = articles.randomOrNull(Random.Default) ?: return Result.success()
        entryPoint.logger.d(TAG, "article: ${article.title}")
        // last() waits for the image flow to complete and keeps its final URL, so the image is
        // already in memory when attemptPostNotification runs.
        val imageUrl = entryPoint.getScrapedImageContentUseCase(article).last()
        cacheImageInMemory(appContext, imageUrl)
        entryPoint.newsNotificationHandler.attemptPostNotification(article)
        return Result.success()
    }
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NewsRefreshWorkerEntryPoint {
        val getDashTopNewsUseCase: GetDashTopNewsUseCase
        val getScrapedImageContentUseCase: GetScrapedImageContentUseCase
        val newsNotificationHandler: NewsNotificationHandler
        val logger: Logger
    }

    companion object {
        const val TAG = "NewsNotificationWorker"
    }
}
