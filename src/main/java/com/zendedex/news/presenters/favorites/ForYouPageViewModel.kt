/*
 * Keeps one article state flow per category, each created on first request in a loading state.
 * getArticlesForCategory fills an empty state from the feeds use case, or reloads a filled one
 * once its timestamp is over an hour old. refreshArticlesForCategory sets the loading flag and
 * replaces the list with a one-shot refresh. Every new state gets a fresh timestamp, so the hour
 * counts from the last update.
 */
package com.zendedex.news.presenters.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.Constants
import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.model.Feed
import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ForYouPageViewModel(private val getFeeds: GetArticlesForFeedsUseCase, private val refreshFeeds: RefreshArticlesForFeedsUseCase):
    ViewModel() {

    /**
     * Keyed by category name; no entry is ever removed, so a category's flow lasts as long as this
     * view model.
     */
    private val statesByCategory = mutableMapOf<String, MutableStateFlow<ForYouPageState>>()

    private fun getMutableStateForCategory(category: String) =
        statesByCategory[category] ?: MutableStateFlow<ForYouPageState>(ForYouPageState(isLoading = true)).also { statesByCategory[category] = it }

    fun getArticlesForCategory(category: String, feeds: List<Feed>) {
        val mutableState = getMutableStateForCategory(category)
        // An empty list covers both a first call and a load that returned nothing, so either one
        // starts a collection.
        if (mutableState.value.items.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                getFeeds.invoke(feeds).collectLatest {
                    mutableState.value = ForYouPageState(items = it)
                }
            }
        } else if (isExpiredTimestamp(mutableState.value.timestamp, 1, TimeUnit.HOURS))
            viewModelScope.launch(Dispatchers.IO) {
                // Debounce lets through only values that hold for Constants.DEFAULT_FLOW_DEBOUNCE,
                // so quick bursts of updates cause one state change.
                getFeeds.invoke(feeds).debounce(Constants.DEFAULT_FLOW_DEBOUNCE).collectLatest {
                    mutableState.value = ForYouPageState(items = it)
                }
            }
    }

    fun getStateForCategory(category: String): StateFlow<ForYouPageState> = getMutableStateForCategory(category).asStateFlow()

    fun refreshArticlesForCategory(category: String, feeds: List<Feed>) {
        val mutableState = getMutableStateForCategory(category)
        // copy keeps the current items visible while loading; the state built after the refresh
        // clears the flag and the error and stamps a new time.
        mutableState.value = mutableState.value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = refreshFeeds.get(feeds)
            mutableState.value = ForYouPageState(items = result)
        }
    }
}
