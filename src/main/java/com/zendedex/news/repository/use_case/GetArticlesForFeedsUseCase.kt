/*
 * Returns stored articles for the given feeds' URLs and falls back to the refresh use case when
 * the stored result is unsuitable. The result comes either from a suspend call or as a one-shot
 * flow.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Feed
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.utils.isNotValid
import kotlinx.coroutines.flow.flow

class GetArticlesForFeedsUseCase(
    private val getNews: RefreshArticlesForFeedsUseCase,
    private val articleDao: ArticleDao
) {
    suspend fun get(feeds: List<Feed>): List<Article> {
        return articleDao.getArticlesByFeed(feeds.map { it.url })
            .let {
                // Only an empty list triggers a refresh; any stored articles are returned
                // unchanged, without checking their age.
                if (it.isEmpty()) {
                    getNews.get(feeds)
                } else {
                    it
                }
            }
    }

    operator fun invoke(feeds: List<Feed>) = flow {
        val articles = articleDao.getArticlesByFeed(feeds.map { it.url })

        // Unlike get, this path decides with isNotValid instead of emptiness, and each collection
        // runs the query again and emits exactly one list.
        if(articles.isNotValid()) {
            emit(getNews.get(feeds))
        } else {
            emit(articles)
        }
    }

    private companion object {
        const val TAG = "GetArticlesForFeedsUseCase"
    }
}
