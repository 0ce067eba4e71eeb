/*
 * Exposes the recent-articles list from the database as a StateFlow of RecentArticlesState and
 * lets the UI remove one or all recent articles. Deletions run on the IO dispatcher and never
 * write to state; collectors see a new list only when the DAO flow that state maps emits again.
 */
package com.zendedex.news.presenters.recents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.repository.local.db.NewsDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecentArticlesViewModel(
    newsDb: NewsDb
) : ViewModel() {

    private val articlesDao: ArticleDao = newsDb.articleDao()

    /**
     * Collectors see RecentArticlesState(isLoading = true) until the DAO's first emission;
     * WhileSubscribed() has no timeout, so upstream collection stops as soon as the last
     * subscriber leaves.
     */
    val state: StateFlow<RecentArticlesState> = newsDb.articleDao()
        .getRecentArticlesFlow()
        .map { RecentArticlesState(
            recentArticles = it
        ) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = RecentArticlesState(isLoading = true)
        )

    fun unrecentArticle(id: String) {
        // The call returns before the delete finishes, and the work is cancelled if viewModelScope
        // ends first.
        viewModelScope.launch(Dispatchers.IO) {
            articlesDao.deleteRecentArticle(id)
        }
    }

    fun unrecentArticles() {
        // Fire-and-forget like unrecentArticle: no result or error is reported back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            articlesDao.deleteAllRecentArticles()
        }
    }
}
