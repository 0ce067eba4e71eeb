/*
 * Suspend preferences edit that writes the show-games flag; ShowGamesFlow reports false until this
 * is written.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetShowGamesEdit(private val showGames: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.SHOW_GAMES] = showGames
    }
}
