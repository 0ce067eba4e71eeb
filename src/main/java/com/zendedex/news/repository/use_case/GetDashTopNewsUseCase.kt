/*
 * Emits dashboard top news each time the ignored source ids change: it reads Top-category articles
 * from non-ignored sources, keeps one per source in random order, and falls back to
 * RefreshDashTopNewsUseCase when the result fails isNotValid.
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
import kotlinx.coroutines.flow.transform

//region GetDashTopNewsUseCase
class GetDashTopNewsUseCase(
    private val refreshNews: RefreshDashTopNewsUseCase,
    private val commonDb: CommonDb,
    private val articleDao: ArticleDao,
    val logger: Logger,
) {

    //region Operator Methods
    operator fun invoke(): Flow<List<Article>> =
        commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow().transform { ignoredIds ->
            val allTopNews =
                articleDao.getArticlesForCategory(Categories.Top, ignoredIds)

            // Only the first 3 articles per source are kept and shuffled, so the distinctBy below
            // keeps a random one of those 3; for example, 5 articles from one source yield 1 of
            // the first 3.
            val topNews = mutableListOf<Article>()
            allTopNews
                .groupBy { it.sourceId }
                .forEach { (sourceId, articles) ->
                    topNews.addAll(articles.take(3).shuffled())
                }

            val results = topNews.distinctBy { it.sourceId }.shuffled()

            if (results.isNotValid()) {
                val refreshedData = refreshNews()
                emit(refreshedData)
            } else {
                emit(results)
            }
        }.catch { e ->
            logger.e("GetDashTopNewsUseCase", "Error", e)
            // An error from the DAO or the refresh ends the flow after one empty list.
            emit(emptyList())
        }

    //endregion

}
//endregion
