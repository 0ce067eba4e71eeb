/*
 * Keeps one state flow of articles per category and fills it through two use cases, one for the
 * first load and one for refresh. Each call looks up or creates the category's flow on the calling
 * thread. It then launches the fetch on the IO dispatcher in the view model scope and, when that
 * finishes, replaces the whole state with the returned articles. Observers may call
 * getStateForCategory before or after a load, since both paths share the same flow.
 */
package com.zendedex.news.presenters.source

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.Feed
import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SourcePageViewModel(
    private val getFeeds: GetArticlesForFeedsUseCase,
    private val refreshFeeds: RefreshArticlesForFeedsUseCase
) : ViewModel() {

    // One page state per category, created on first access
    private val statesByCategory = mutableMapOf<String, MutableStateFlow<SourcePageState>>()

    private fun getMutableStateForCategory(category: String): MutableStateFlow<SourcePageState> {
        // A category seen for the first time starts with isLoading = true, so observers show
        // loading before any fetch completes.
        return statesByCategory.getOrPut(category) {
            MutableStateFlow(SourcePageState(isLoading = true))
        }
    }

    fun getArticlesForCategory(category: String, feeds: List<Feed>) {
        val mutableState = getMutableStateForCategory(category)
        viewModelScope.launch(Dispatchers.IO) {
            val articles = getFeeds.get(feeds)
            // A fresh state replaces the old one, so error resets to empty and timestamp to now.
            mutableState.value = SourcePageState(items = articles, isLoading = false)
        }
    }

    fun getStateForCategory(category: String): StateFlow<SourcePageState> = getMutableStateForCategory(category).asStateFlow()

    fun refreshArticlesForCategory(category: String, feeds: List<Feed>) {
        val mutableState = getMutableStateForCategory(category)
        // copy keeps the current items visible while the refresh runs.
        mutableState.value = mutableState.value.copy(isLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            val articles = refreshFeeds.get(feeds)
            mutableState.value = SourcePageState(items = articles, isLoading = false)
        }
    }

}
