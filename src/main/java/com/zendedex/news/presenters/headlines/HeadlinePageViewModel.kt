package com.zendedex.news.presenters.headlines

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.R
import com.zendedex.common.Resource
import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.model.Feed
import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase
import com.zendedex.news.repository.use_case.GetArticlesForFilteredFeedsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@Suppress("unused")
class HeadlinePageViewModel(
    val context: Application,
    private val getArticlesForFeedsUseCase: GetArticlesForFeedsUseCase,
    private val getArticlesForFilteredFeedsUseCase: GetArticlesForFilteredFeedsUseCase
): ViewModel() {
    /**
     * In-memory state per category, kept only as long as this ViewModel.
     */
    private val statesByCategory = mutableMapOf<String, MutableStateFlow<HeadlinePageState>>()
    
    private fun getMutableStateForCategory(category: String): MutableStateFlow<HeadlinePageState> {
        // A category seen for the first time starts in the loading state.
        return statesByCategory.getOrPut(category) { MutableStateFlow(HeadlinePageState(isLoading = true)) }
    }
    
    /**
     * Load articles for a specific category. If the feeds changed, no articles are loaded yet or the state is older
     * than an hour, the state is set to loading and the articles are collected on a background coroutine.
     * A refresh from the network can be started with refreshArticlesForCategory().
     */
    @Suppress("unused_parameter")
    fun getArticlesForCategory(category: String, newFeeds: List<Feed>) {
        val featureState = getMutableStateForCategory(category)
        // Feeds are compared as lists, so swapping one feed for another triggers a reload even when
        // the count stays the same.
        val value = featureState.value
        
        // Reload when the set of feeds changed, nothing is loaded yet, or the state is older than an hour.
        val updateNeeded = if(value.feeds != newFeeds || value.items.isEmpty()) 0L
        else if(isExpiredTimestamp(value.timestamp, 1, TimeUnit.HOURS)) 1000L
        else -1L // Still fresh, nothing to reload.
        
        // Only the sign is read, so 0 and 1000 both reload.
        if(updateNeeded >= 0) {
            // Show the loading indicator and collect the articles for the new feeds in the background.
            featureState.value = featureState.value.copy(isLoading = true)
            
            viewModelScope.launch(Dispatchers.IO) {
                // Each emission replaces the whole state, so fields not passed here fall back to
                // their defaults.
                getArticlesForFeedsUseCase.invoke(newFeeds).collectLatest { articles ->
                    featureState.value = HeadlinePageState(
                        feeds = newFeeds,
                        items = articles
                    )
                }
            }
        }
    }
    
    fun getStateForCategory(category: String): StateFlow<HeadlinePageState> = getMutableStateForCategory(category).asStateFlow()
    
    fun refreshArticlesForCategory(category: String, feeds: List<Feed>) {
        val featureState = getMutableStateForCategory(category)

        // Each call starts another collection in viewModelScope. Loading keeps the current items,
        // while any result other than Success or Loading drops the feeds and items and keeps only
        // the error message.
        getArticlesForFilteredFeedsUseCase.invoke(feeds, true).onEach { result ->
            featureState.value = when(result) {
                is Resource.Success -> HeadlinePageState(
                    feeds = feeds,
                    items = result.data ?: emptyList())
                
                is Resource.Loading -> featureState.value.copy(isLoading = true)
                
                else -> HeadlinePageState(
                    error = result.message ?: context.getString(R.string.unknown_error)
                )
            }
        }.launchIn(viewModelScope)
    }
}
