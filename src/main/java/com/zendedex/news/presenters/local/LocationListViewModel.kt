/*
 * Keeps one observable article-list state per location, keyed by location.key, and fills it with
 * articles from a single local feed built from that location. Callers get a read-only StateFlow
 * from getStateForLocation, then call getArticles to load or refreshArticles to refresh. Both run
 * on the IO dispatcher, mark the state as loading, then replace it with the fetched articles. A
 * state is created on first access and shared by every later caller with the same key.
 */
package com.zendedex.news.presenters.local

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.Feed
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.R
import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LocationListViewModel(
    private val context: Application,
    private val getFeeds: GetArticlesForFeedsUseCase,
    private val refreshFeeds: RefreshArticlesForFeedsUseCase
) :
    ViewModel() {

    /**
     * Guarded by synchronized in getMutableStateForLocation, because it is reached from IO
     * coroutines and from callers of getStateForLocation.
     */
    private val statesByLocation = mutableMapOf<String, MutableStateFlow<LocationListState>>()

    private fun getMutableStateForLocation(location: LocationEntity): MutableStateFlow<LocationListState> {
        synchronized(statesByLocation) {
            var state: MutableStateFlow<LocationListState>? = statesByLocation[location.key]
            if (state == null) {
                // A new state starts as loading, so a collector that subscribes before any fetch
                // sees loading rather than an empty result.
                state = MutableStateFlow(LocationListState(isLoading = true))
                statesByLocation[location.key] = state
            }
            return state
        }
    }

    fun getArticles(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = getMutableStateForLocation(location)
            // copy keeps the previous articles in place while the fetch runs.
            currentState.value = currentState.value.copy(isLoading = true)

            val localFeed = Feed(
                url = NewsConstants.getGoogleNewsGeoUrl(location.searchName),
                sourceId = "local",
                name = context.getString(R.string.local_news_feed, location.name),
                categories = realmListOf("Local"),
                isGoogleNews = true
            )

            val articles = getFeeds.get(listOf(localFeed))
            // Builds a fresh state from the articles alone, so no other field of the previous
            // state is carried over.
            currentState.value = LocationListState(articles = articles)
        }
    }

    fun getStateForLocation(location: LocationEntity): StateFlow<LocationListState> {
        return getMutableStateForLocation(location).asStateFlow()
    }

    fun refreshArticles(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = getMutableStateForLocation(location)
            currentState.value = currentState.value.copy(isLoading = true)

            val localFeed = Feed(
                url = NewsConstants.getGoogleNewsGeoUrl(location.searchName),
                sourceId = "local",
                name = context.getString(R.string.local_news_feed, location.name),
                categories = realmListOf("Local"),
                isGoogleNews = true
            )

            // Same feed as getArticles; only the use case differs.
            val articles = refreshFeeds.get(listOf(localFeed))
            currentState.value = LocationListState(articles = articles)
        }
    }
}
