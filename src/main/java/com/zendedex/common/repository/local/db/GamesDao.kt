/*
 * Deletes every Game object from the common Realm in one write transaction and exposes all stored
 * Games as a Flow of lists.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Game
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class GamesDao(@CommonModule.CommonRealm private val realm: Realm) {
    suspend fun deleteAllGames() {
        realm.write { delete(Game::class) }
    }

    fun getGamesFlow() = realm.query<Game>().asListFlow()
}
