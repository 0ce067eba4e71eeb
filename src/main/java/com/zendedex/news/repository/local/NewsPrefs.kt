/*
 * Stores the news module's settings in one Preferences DataStore file. Each setting has a
 * suspending setter and a Flow reader. Every setter writes one typed key through edit. Readers
 * either map the store's data flow inline with a fallback, or hand that flow to a dedicated
 * wrapper class. All readers build on the same data flow, so a write from any setter makes that
 * flow emit again. Keys sit in the companion so each setter and reader pair agrees on the key's
 * name and type.
 */
package com.zendedex.news.repository.local

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.zendedex.common.model.DailyPeriods
import com.zendedex.news.utils.NewsConstants

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NewsPrefs(private val context : Application) {
    /**
     * The delegate is an extension on Context, but it is only ever used on the held Application.
     * The name news_preferences therefore identifies the store on disk, and changing it starts
     * from an empty store.
     */
    private val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "news_preferences")

    companion object {
        // The key strings are what get persisted. Renaming a constant keeps saved values, but
        // changing its string loses them. Internal visibility lets other code in the module read
        // the same keys.
        internal val QOTD_PERIOD                 = stringPreferencesKey("qotd_period")
        internal val QOTD_SOURCE                 = stringPreferencesKey("qotd_source")
        internal val SAVE_HISTORY                = booleanPreferencesKey("save_history")
        internal val SOURCES_GRID                = booleanPreferencesKey("sources_grid")
        // This stored string must stay exactly as spelled, or existing saved values are no longer
        // found.
        internal val SHOW_IGNORED_SOURCES        = booleanPreferencesKey("show_ingnored_sources")
        internal val REFRESH_INTERVAL_KEY        = longPreferencesKey("refresh_interval")
        internal val MAX_FEEDS_KEY               = intPreferencesKey("max_feeds")
        internal val TOP_NEWS_WIDGET_REFRESH_KEY = longPreferencesKey("top_news_refresh")
        internal val GOOGLE_SEARCH_KEY           = booleanPreferencesKey("google_search_key")
        internal val MEDIUM_SEARCH_KEY           = booleanPreferencesKey("medium_search_key")
        internal val REDDIT_SEARCH_KEY           = booleanPreferencesKey("reddit_search_key")
        internal val SWIPE_BETWEEN_TABS          = booleanPreferencesKey("swipe_between_tabs")
    }

    /**
     * Removes every key, after which getMaxFeeds falls back to 25, getQotdPeriod to ALWAYS,
     * getQotdSource emits null and the other readers emit their defaults.
     */
    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    fun getMaxFeeds() : Flow<Int> =
        context.dataStore.data.map { it[MAX_FEEDS_KEY] ?: NewsConstants.DEFAULT_MAX_FEEDS }

    // Falls back to ALWAYS when no period has been stored yet
    fun getQotdPeriod() : Flow<DailyPeriods> =
        context.dataStore.data.map { DailyPeriods.valueOf(it[QOTD_PERIOD] ?: "ALWAYS") }

    /**
     * Emits false until a value is set. Each flow here re-emits on any edit to the store, even of
     * other keys.
     */
    val swipeBetweenTabs : Flow<Boolean>
        get() = SwipeBetweenTabsFlow(context.dataStore.data)

    /**
     * There is no fallback here, unlike the other readers. Once setQotdSource has run, only clear
     * removes the value, since the setter accepts no null.
     */
    fun getQotdSource() : Flow<String?> =
        context.dataStore.data.map { it[QOTD_SOURCE] }

    fun getRefreshInterval() : Flow<Long> =
        RefreshIntervalFlow(context.dataStore.data)

    /**
     * These readers pass the whole preferences flow instead of one value, so the wrapper class
     * decides which key and default apply.
     */
    fun getShowIgnoredSources() : Flow<Boolean> = ShowIgnoredSourcesFlow(context.dataStore.data)

    fun getTopNewsRefresh() : Flow<Long> =
        TopNewsRefreshFlow(context.dataStore.data)

    fun saveHistory() : Flow<Boolean> =
        SaveHistoryFlow(context.dataStore.data)

    suspend fun setMaxFeeds (max: Int) {
        // edit performs one atomic read-modify-write and suspends until the change is written.
        // After it returns, getMaxFeeds collectors receive the new value.
        context.dataStore.edit { it[MAX_FEEDS_KEY] = max }
    }

    suspend fun setQotdPeriod(period: DailyPeriods) {
        // Stores the constant's name, which is the form getQotdPeriod parses back with valueOf.
        context.dataStore.edit { it[QOTD_PERIOD] = period.name }
    }

    suspend fun setQotdSource(qotd : String) {
        context.dataStore.edit { it[QOTD_SOURCE] = qotd }
    }

    suspend fun setRefreshInterval(interval : Long) {
        context.dataStore.edit { it[REFRESH_INTERVAL_KEY] = interval }
    }

    suspend fun setSaveHistory(enabled : Boolean) {
        context.dataStore.edit { it[SAVE_HISTORY] = enabled }
    }

    suspend fun setShowIgnoredSources(showIgnoredSources: Boolean) {
        context.dataStore.edit { it[SHOW_IGNORED_SOURCES] = showIgnoredSources }
    }

    suspend fun setSourceGrid(enabled : Boolean) {
        context.dataStore.edit { it[SOURCES_GRID] = enabled }
    }

    suspend fun setSwipeBetweenTabs(swipe: Boolean) {
        context.dataStore.edit { it[SWIPE_BETWEEN_TABS] = swipe }
    }

    /**
     * The default argument is evaluated on each call. Omitting time therefore records the epoch
     * milliseconds at the moment of the call, for example 1700000000000.
     */
    suspend fun setTopNewsRefresh(time : Long = System.currentTimeMillis()) {
        context.dataStore.edit { it[TOP_NEWS_WIDGET_REFRESH_KEY] = time }
    }

    suspend fun setUseGoogleSearch(enabled : Boolean) {
        context.dataStore.edit { it[GOOGLE_SEARCH_KEY] = enabled }
    }

    suspend fun setUseMediumSearch(enabled: Boolean) {
        context.dataStore.edit { it[MEDIUM_SEARCH_KEY] = enabled }
    }

    /**
     * The suppression only silences the unused-symbol inspection; the setter itself behaves like
     * the others.
     */
    @Suppress("Unused")
    suspend fun setUseRedditSearch(enabled : Boolean) {
        context.dataStore.edit { it[REDDIT_SEARCH_KEY] = enabled }
    }

    fun useGoogleSearch() : Flow<Boolean> =
        NewsPrefsUseGoogleSearchFlow(context.dataStore.data)

    fun useMediumSearch() : Flow<Boolean> =
        MediumSearchFlow(context.dataStore.data)

    @Suppress("Unused")
    fun useRedditSearch() : Flow<Boolean> =
        RedditSearchFlow(context.dataStore.data)

    fun useSourceGrid() : Flow<Boolean> =
        SourceGridFlow(context.dataStore.data)
}
