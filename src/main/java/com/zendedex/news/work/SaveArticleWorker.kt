/*
 * Stores one article in the background. It reads the JSON string that SaveArticleReceiver put in
 * its input, parses it into an Article with Moshi, and inserts it as a saved article. The database
 * comes from Hilt's singleton component.
 */
package com.zendedex.news.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zendedex.common.getMoshiBuild
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.NewsDb

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class SaveArticleWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
): CoroutineWorker(appContext, workerParams) {

    /**
     * Gives this worker the NewsDb from Hilt, since its constructor only receives a context and
     * work parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SaveArticleWorkerEntryPoint {
        fun getNewsDb(): NewsDb
    }

    companion object {
        const val TAG = "SaveArticleWorker"
    }

    override suspend fun doWork(): Result {

        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            SaveArticleWorkerEntryPoint::class.java
        )

        val article = (inputData.keyValueMap[SaveArticleReceiver.EXTRA_ARTICLE] as? String)?.let {
                articleString -> getMoshiBuild().adapter(Article::class.java).fromJson(articleString)
        }

        if (article != null) {
            val db = hiltEntryPoint.getNewsDb()
            db.articleDao().insertSavedArticle(article)
        }

        // Succeeds even when the input held no article string, so that case is not retried.
        return Result.success()
    }
}
