/*
 * Streams top-category articles, re-querying whenever the ignored-source id list changes and
 * passing those ids to the article query. When the stored articles are judged not valid, the
 * refresh use case's flow is forwarded instead; otherwise the stored list is emitted. Any error is
 * logged and replaced by an empty list, which also ends the flow.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.model.Categories
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.utils.isNotValid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

class GetTopNewsUseCase(
    private val refreshNews: RefreshTopNewsUseCase,
    private val commonDb: CommonDb,
    private val articleDao: ArticleDao,
    val logger: Logger,
) {


    operator fun invoke(): Flow<List<Article>> =
        commonDb
            .ignoredSourceDao()
            .getIgnoredSourcesIdsFlow()
            .transform { idList ->
                val articles = articleDao.getArticlesForCategory(Categories.Top, idList)
                // emitAll forwards the refresh flow's lists from this coroutine; the next id list
                // is handled once the refresh flow completes.
                if (articles.isNotValid()) {
                    emitAll(refreshNews())
                } else {
                    emit(articles)
                }
            }
            .catch { t: Throwable ->
                logger.e(TAG, "Error", t)
                emit(emptyList())
            }

    companion object {
        private const val TAG: String = "GetTopNewsUseCase"
    }
}
