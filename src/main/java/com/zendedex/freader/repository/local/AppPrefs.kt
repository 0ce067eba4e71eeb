/*
 * Keeps the app's settings in a preferences DataStore: an onboarding flag and two refresh
 * timestamps. Each getter returns a Flow that emits again whenever the stored data changes,
 * falling back to false or 0 when a key is absent. Setters suspend until the edit is written.
 */
package com.zendedex.freader.repository.local

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppPrefs(private val context: Application) {

    /**
     * The delegate opens the "app_preferences" store lazily, on first access through the
     * application context.
     */
    private val Context.dataStore by preferencesDataStore("app_preferences")

    val isOnboarded: Flow<Boolean>
        get() = context.dataStore.data.map {
            (it[ONBOARDING_KEY] ?: false)
        }
    /**
     * Yields 0 while no refresh time has been stored.
     */
    val dashboardWidgetRefresh: Flow<Long>
        get() = context.dataStore.data.map { (it[DASHBOARD_REFRESH_KEY] ?: 0) }

    val gamesWidgetRefresh: Flow<Long>
        get() = context.dataStore.data.map { (it[GAMES_REFRESH_KEY] ?: 0) }

    /**
     * Removes every key, so all three flows fall back to their defaults, including onboarding.
     */
    suspend fun clear() {
        context.dataStore.edit {
            it.clear()
        }
    }

    suspend fun setOnboarded(onBoarded: Boolean) {
        context.dataStore.edit {
            it[ONBOARDING_KEY] = onBoarded
        }
    }

    /**
     * The default is evaluated on each call, so calling with no argument stores the current epoch
     * milliseconds.
     */
    suspend fun setDashboardWidgetRefresh(time: Long = System.currentTimeMillis()) {
        context.dataStore.edit {
            it[DASHBOARD_REFRESH_KEY] = time
        }
    }

    suspend fun setGamesWidgetRefresh(time: Long = System.currentTimeMillis()) {
        context.dataStore.edit {
            it[GAMES_REFRESH_KEY] = time
        }
    }

    companion object {
        private val ONBOARDING_KEY = booleanPreferencesKey("onboarding")
        private val DASHBOARD_REFRESH_KEY = longPreferencesKey("dashboard_refresh")
        private val GAMES_REFRESH_KEY = longPreferencesKey("games_refresh_key")
    }
}
