/*
 * Exposes the saved articles from the local database as a state flow, and deletes saved articles
 * on request. The DAO's flow feeds the state. Deletes run on the IO dispatcher, so any change they
 * cause can reach the state only through that same flow.
 */
package com.zendedex.news.presenters.saved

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

class SavedArticlesViewModel(newsDb: NewsDb) : ViewModel() {
    private val articlesDao: ArticleDao = newsDb.articleDao()

    /**
     * Readers see the loading state until the DAO flow first emits. Each emitted list then becomes
     * the state.
     */
    val state: StateFlow<SavedArticlesState> = articlesDao.getSavedArticlesFlow().map {
        SavedArticlesState(savedArticles = it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SavedArticlesState(isLoading = true)
    )

    fun unsaveArticle(id: String) {
        // If the view model is cleared, viewModelScope cancels a delete that has not yet finished.
        viewModelScope.launch(Dispatchers.IO) {
            articlesDao.deleteSavedArticle(id)
        }
    }

    fun unsaveArticles() {
        viewModelScope.launch(Dispatchers.IO) {
            articlesDao.deleteAllSavedArticles()
        }
    }
}
