/*
 * Streams dashboard favorite articles: each change to the saved source ids triggers a local
 * article lookup, and when isNotValid flags that list the first result of the refresh use case is
 * emitted instead. Any error is logged and replaced by one empty list.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.utils.isNotValid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

class GetDashboardFavoritesUseCase(
    private val refreshNews: RefreshDashboardFavoritesUseCase,
    private val commonDb: CommonDb,
    private val articleDao: ArticleDao,
    private val logger: Logger,
) {
    operator fun invoke(): Flow<List<Article>> {
        val favoritesNewsFlow = commonDb.savedSourceDao().getSavedSourcesIdsFlow()
        return favoritesNewsFlow.transform { sources ->
            val news = articleDao.getArticlesSavedSources(sources)
            // Nothing stored yet for the saved sources: take the first refreshed result instead
            if (news.isNotValid()) emit(refreshNews().first())
            else emit(news)
        }.catch { error ->
            logger.e("GetForYouUseCase", "Error", error)
            // Once catch emits this fallback the flow completes, so later changes to saved sources
            // are no longer observed.
            emit(emptyList())
        }
    }
}
