/*
 * Narrows the inherited scraped-content flow of an article down to just its image link.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetScrapedImageContentUseCase(
    logger: Logger,
    articleDao: ArticleDao
) : BaseGetScrapedContentUseCase(logger, articleDao) {
    operator fun invoke(article: Article): Flow<String> {
        // Every emitted Resource becomes a string; a null data, scraped content or image link
        // gives an empty string.
        return getScrapedContent(article).map { it.data?.scrapedContent?.imageLink.orEmpty() }
    }
}
