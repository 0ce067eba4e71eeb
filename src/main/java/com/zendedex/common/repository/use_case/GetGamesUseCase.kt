/*
 * Streams the stored games gated by a preference flag, emitting an empty list while the flag is
 * false.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.model.Game
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

class GetGamesUseCase(
    private val commonDb: CommonDb,
    private val commonPrefs: CommonPrefs
) {
    operator fun invoke(): Flow<List<Game>> {
        val gamesFlow = commonDb.gamesDao().getGamesFlow()
        val showGamesFlow = commonPrefs.showGames()
        // Re-emits whenever either the games table or the flag changes, using the latest value of
        // each; nothing is emitted until both flows have produced a value.
        return gamesFlow.combineTransform(showGamesFlow) { games, showGames ->
            emit(
                if (showGames) {
                    games
                } else {
                    emptyList()
                }
            )
        }
    }
}
