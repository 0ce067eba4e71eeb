/*
 * Exposes the inherited scraped-content flow for a single article as a callable use case, passing
 * the logger and article DAO to the base class.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import kotlinx.coroutines.flow.Flow

class GetScrapedContentUseCase(logger: Logger, articleDao: ArticleDao) : BaseGetScrapedContentUseCase( logger, articleDao) {
    operator fun invoke(
        article: Article
    ): Flow<Resource<Article>> = getScrapedContent(article)
}
