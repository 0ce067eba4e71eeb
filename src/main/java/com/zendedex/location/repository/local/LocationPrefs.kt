/*
 * Stores the chosen location provider name in a Preferences DataStore and exposes it as a Flow
 * that falls back to "NOMINATIM" when no value is stored.
 */
package com.zendedex.location.repository.local

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocationPrefs(private val context: Application) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "location_preferences")

    /**
     * Removes every stored key, so locationProvider then emits "NOMINATIM" again.
     */
    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    /**
     * The getter builds a new mapped Flow on each access, and every DataStore update re-emits.
     */
    val locationProvider: Flow<String> get() = context.dataStore.data.map { preferences ->
        preferences[LOCATION_PROVIDER] ?: "NOMINATIM"
    }

    suspend fun setLocationProvider(provider: String) {
        context.dataStore.edit { preferences ->
            preferences[LOCATION_PROVIDER] = provider
        }
    }

    companion object {
        /**
         * This is the only key this class reads or writes.
         */
        private val LOCATION_PROVIDER = stringPreferencesKey("location_provider")
    }
}
