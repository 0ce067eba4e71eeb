/*
 * Stores app-wide user settings in a Preferences DataStore and exposes each one as a Flow paired
 * with a suspending setter. Every getter maps the shared data flow to a single key and substitutes
 * a fixed default when that key is unset. Typed settings are stored as strings and rebuilt through
 * the model type's parser on each emission. Setters write through edit, after which the matching
 * flows emit the new value. themeState joins the theme, font and secondary color flows so
 * observers receive all three together.
 */
package com.zendedex.common.repository.local

import android.app.Application
import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.model.FontOptions
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.model.ThemeOptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Contains general use preference keys for app configurations.
 */
class CommonPrefs(
    internal val context: Application,
) {

    /**
     * The delegate backs every getter and setter here with the one DataStore file named
     * common_preferences.
     */
    private val Context.dataStore by preferencesDataStore("common_preferences")

    /**
     * These key strings are the names persisted on disk, so changing one leaves values saved under
     * the old name unread and the getter falls back to its default.
     */
    companion object {
        internal val REMOTE_CONFIG_KEY = booleanPreferencesKey("remote_config")
        internal val NOTIFICATIONS_KEY = booleanPreferencesKey("notifications")
        internal val SHOW_ERROR_ACTIVITY_KEY = booleanPreferencesKey("show_error_activity")
        internal val URL_OPEN_PREF_KEY = stringPreferencesKey("url_open_pref")
        internal val LAYOUT_OPTIONS_KEY = stringPreferencesKey("layout_options_pref")
        internal val AUTO_COMPLETE_PROVIDER_KEY = stringPreferencesKey("auto_complete_provider_pref")
        internal val IMAGE_QUALITY_KEY = stringPreferencesKey("image_quality")
        internal val SHOW_GAMES = booleanPreferencesKey("show_games")
        internal val THEME_KEY = stringPreferencesKey("theme_key")
        internal val FONT_KEY = stringPreferencesKey("font_key")
        internal val SECONDARY_COLOR_KEY = stringPreferencesKey("secondary_color_key")
    }


    /**
     * Removes every key at once, so each getter afterwards emits its default value.
     */
    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }

    /** Remote Config */
    fun useRemoteConfig(): Flow<Boolean> =
        context.dataStore.data.map { it[REMOTE_CONFIG_KEY] ?: false }

    /** Notifications */
    fun notificationsEnabled(): Flow<Boolean> =
        context.dataStore.data.map { it[NOTIFICATIONS_KEY] ?: false }

    /** Show Games */
    fun showGames(): Flow<Boolean> =
        context.dataStore.data.map { it[SHOW_GAMES] ?: false }

    /** Show Error Activity */
    fun showErrorActivity(): Flow<Boolean> =
        context.dataStore.data.map { it[SHOW_ERROR_ACTIVITY_KEY] ?: false }

    /** URL Open Preference */
    fun urlOpenPref(): Flow<String> =
        context.dataStore.data.map { it[URL_OPEN_PREF_KEY] ?: "EXTERNAL" }

    /** Layout Options */
    val layoutOptions: Flow<LayoutOptions>
        get() = context.dataStore.data.map { it[LAYOUT_OPTIONS_KEY] ?: "" }
            .map { LayoutOptions.fromString(it) }

    /** Auto Complete Provider */
    val autoCompleteProvider: Flow<AutoCompleteProvider>
        get() = context.dataStore.data.map { it[AUTO_COMPLETE_PROVIDER_KEY] ?: "DUCKDUCKGO" }
            .map { AutoCompleteProvider.valueOf(it) }

    /** Image Quality */
    val imageQuality: Flow<ImageQuality>
        get() = context.dataStore.data.map { it[IMAGE_QUALITY_KEY] ?: "medium" }
            .map { ImageQuality.fromString(it) }

    /** Font Options */
    val fontOptions: Flow<FontOptions>
        get() = context.dataStore.data.map { it[FONT_KEY] ?: "SYSTEM" }
            .map { FontOptions.valueOf(it) }

    /** Theme Options */
    val themeOptions: Flow<ThemeOptions>
        get() = context.dataStore.data.map { it[THEME_KEY] ?: "SYSTEM" }
            .map { ThemeOptions.valueOf(it) }

    /**
     * When no color has been saved, the default is computed from context on each emission rather
     * than stored.
     */
    val secondaryColor: Flow<String>
        get() = context.dataStore.data.map { it[SECONDARY_COLOR_KEY] ?: getDefaultSecondaryColor(context) }

    /**
     * combine emits only after all three flows have produced a value, then re-emits the whole
     * Triple whenever any one of them changes.
     */
    val themeState: Flow<Triple<ThemeOptions, FontOptions, String>>
        get() = combine(themeOptions, fontOptions, secondaryColor) { theme, font, color ->
            Triple(theme, font, color)
        }

    /**
     * edit performs an atomic read-modify-write and suspends until the change is persisted, after
     * which the data flow emits the updated preferences.
     */
    suspend fun setRemoteConfig(enable: Boolean) {
        context.dataStore.edit { it[REMOTE_CONFIG_KEY] = enable }
    }

    suspend fun setNotifications(enable: Boolean) {
        context.dataStore.edit { it[NOTIFICATIONS_KEY] = enable }
    }

    suspend fun setShowGames(enable: Boolean) {
        context.dataStore.edit { it[SHOW_GAMES] = enable }
    }

    suspend fun setShowErrorActivity(enable: Boolean) {
        context.dataStore.edit { it[SHOW_ERROR_ACTIVITY_KEY] = enable }
    }

    /**
     * The string is saved unchecked; readers see "EXTERNAL" only while the key is absent.
     */
    suspend fun setUrlOpenPref(url: String) {
        context.dataStore.edit { it[URL_OPEN_PREF_KEY] = url }
    }

    /**
     * Written with toString and read back with LayoutOptions.fromString, so the two must produce
     * and accept the same text.
     */
    suspend fun setLayoutOptions(option: LayoutOptions) {
        context.dataStore.edit { it[LAYOUT_OPTIONS_KEY] = option.toString() }
    }

    /**
     * The stored name is read back with AutoCompleteProvider.valueOf, so it must match a declared
     * name exactly.
     */
    suspend fun setAutoCompleteProvider(provider: AutoCompleteProvider) {
        context.dataStore.edit { it[AUTO_COMPLETE_PROVIDER_KEY] = provider.name }
    }

    /**
     * Written with toString and parsed by ImageQuality.fromString, whose unset default is
     * "medium".
     */
    suspend fun setImageQuality(imageQuality: ImageQuality) {
        context.dataStore.edit { it[IMAGE_QUALITY_KEY] = imageQuality.toString() }
    }

    /**
     * Stored as the name that fontOptions passes to FontOptions.valueOf.
     */
    suspend fun setFontOptions(option: FontOptions) {
        context.dataStore.edit { it[FONT_KEY] = option.name }
    }

    /**
     * Stored as the name that themeOptions passes to ThemeOptions.valueOf.
     */
    suspend fun setThemeOptions(option: ThemeOptions) {
        context.dataStore.edit { it[THEME_KEY] = option.name }
    }

    /**
     * The hex text is stored unchanged and secondaryColor returns it as is.
     */
    suspend fun setSecondaryColor(hex: String) {
        context.dataStore.edit { it[SECONDARY_COLOR_KEY] = hex }
    }
}
