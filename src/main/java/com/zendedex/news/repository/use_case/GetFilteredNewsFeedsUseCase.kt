/*
 * Runs a one-shot article search on the IO dispatcher and emits its result as a single list.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.db.NewsDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFilteredNewsFeedsUseCase(
    private val newsDb: NewsDb
) {
    operator fun invoke(search: String, ignoredIds: List<String>): Flow<List<Article>> = flow {
        // Queries shorter than two characters, such as "a" or an empty string, emit an empty list
        // without querying the database.
        if (search.length < 2) {
            emit(emptyList())
            return@flow
        }

        val news = newsDb.articleDao().searchArticles(search, ignoredIds)
        emit(news)
    }.flowOn(Dispatchers.IO)
}
