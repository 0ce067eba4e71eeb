/*
 * Maps each emission of the saved-locations flow to one list of local-news articles: empty with no
 * locations, else the cached Local-category articles, or the first refreshed result when the cache
 * fails the validity check. Errors are logged and replaced by one empty list, ending the flow.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.model.Categories
import com.zendedex.location.repository.use_case.GetLocationsUseCase
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.utils.isNotValid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

class GetLocalNewsUseCase(
    private val refreshNews: RefreshLocalNewsUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val articleDao: ArticleDao,
    val logger: Logger,
) {

    operator fun invoke(): Flow<List<Article>> {

        return getLocationsUseCase()
            .transform { locations ->

                if (locations.isEmpty()) {

                    // Without any location there is no local news.

                    emit(emptyList())
                    return@transform
                }

                val initialLocalNews = articleDao.getArticlesForCategory(Categories.Local, emptyList())

                // Cached articles are unusable: fetch fresh ones and emit the first result.
                if (initialLocalNews.isNotValid()) {
                    // first() takes one emission and cancels the refresh; if it completes without
                    // emitting it throws, and catch below emits an empty list.
                    emit(refreshNews().first())
                } else emit(initialLocalNews)
            }
            .catch { e ->
                logger.e(TAG, "Error", e)
                emit(emptyList())
            }
    }

    private companion object {
        const val TAG = "GetLocalNewsUseCase"
    }
}
