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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NewsPrefs(private val context : Application) {
    /**
     * The delegate belongs to this instance, so keep one NewsPrefs per process; DataStore refuses
     * two active stores on the same file.
     */
    private val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "news_preferences")

    companion object {
        private val QOTD_PERIOD                 = stringPreferencesKey("qotd_period")
        private val QOTD_SOURCE                 = stringPreferencesKey("qotd_source")
        private val SAVE_HISTORY                = booleanPreferencesKey("save_history")
        private val SOURCES_GRID                = booleanPreferencesKey("sources_grid")
        // The stored key string must stay exactly as written; changing it orphans values already
        // saved under it.
        private val SHOW_IGNORED_SOURCES        = booleanPreferencesKey("show_ingnored_sources")
        private val REFRESH_INTERVAL_KEY        = longPreferencesKey("refresh_interval")
        private val MAX_FEEDS_KEY               = intPreferencesKey("max_feeds")
        private val TOP_NEWS_WIDGET_REFRESH_KEY = longPreferencesKey("top_news_refresh")
        private val GOOGLE_SEARCH_KEY           = booleanPreferencesKey("google_search_key")
        private val MEDIUM_SEARCH_KEY           = booleanPreferencesKey("medium_search_key")
        private val REDDIT_SEARCH_KEY           = booleanPreferencesKey("reddit_search_key")
        private val SWIPE_BETWEEN_TABS          = booleanPreferencesKey("swipe_between_tabs")
    }

    /**
     * Removes every key, after which getMaxFeeds falls back to 25, getQotdPeriod to ALWAYS, and
     * the other readers emit null.
     */
    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    /**
     * 25 applies both before the first setMaxFeeds and after clear.
     */
    fun getMaxFeeds() : Flow<Int> =
        context.dataStore.data.map { it[MAX_FEEDS_KEY] ?: 25 }

    // Falls back to ALWAYS when no period has been stored yet
    fun getQotdPeriod() : Flow<DailyPeriods> =
        context.dataStore.data.map { DailyPeriods.valueOf(it[QOTD_PERIOD] ?: "ALWAYS") }

    /**
     * Emits null until a value is set, so callers choose the default. Each flow here re-emits on
     * any edit to the store, even of other keys.
     */
    fun getSwipeBetweenTabs() : Flow<Boolean?> =
        context.dataStore.data.map { it[SWIPE_BETWEEN_TABS] }

    fun getQotdSource() : Flow<String?> =
        context.dataStore.data.map { it[QOTD_SOURCE] }

    fun getRefreshInterval() : Flow<Long?> =
        context.dataStore.data.map { it[REFRESH_INTERVAL_KEY] }

    fun getShowIgnoredSources() : Flow<Boolean?> = context.dataStore.data.map { it[SHOW_IGNORED_SOURCES] }

    fun getTopNewsRefresh() : Flow<Long?> =
        context.dataStore.data.map { it[TOP_NEWS_WIDGET_REFRESH_KEY] }

    fun saveHistory() : Flow<Boolean?> =
        context.dataStore.data.map { it[SAVE_HISTORY] }

    suspend fun setMaxFeeds (max: Int) {
        context.dataStore.edit { it[MAX_FEEDS_KEY] = max }
    }

    /**
     * Stored by enum name and read back with valueOf, so renaming a DailyPeriods constant makes
     * getQotdPeriod throw on previously saved data.
     */
    suspend fun setQotdPeriod(period: DailyPeriods) {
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
     * The default is read at each call, giving the current time in epoch milliseconds.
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

    @Suppress("Unused")
    suspend fun setUseRedditSearch(enabled : Boolean) {
        context.dataStore.edit { it[REDDIT_SEARCH_KEY] = enabled }
    }

    fun useGoogleSearch() : Flow<Boolean?> =
        context.dataStore.data.map { it[GOOGLE_SEARCH_KEY] }

    fun useMediumSearch() : Flow<Boolean?> =
        context.dataStore.data.map { it[MEDIUM_SEARCH_KEY] }

    @Suppress("Unused")
    fun useRedditSearch() : Flow<Boolean?> =
        context.dataStore.data.map { it[REDDIT_SEARCH_KEY] }

    fun useSourceGrid() : Flow<Boolean?> =
        context.dataStore.data.map { it[SOURCES_GRID] }
}
