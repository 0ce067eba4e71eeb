/*
 * Searches sources by text and emits one list that merges matches from the source table and the
 * saved-source table, with no repeated ids, ordered by name. Both queries and the merge run on the
 * IO dispatcher.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFilteredSourcesUseCase(
    private val commonDb: CommonDb,
) {
    operator fun invoke(
        search: String,
        ignoredIds: List<String>
    ): Flow<List<Source>> {
        // Emits once per collection and does not follow later database changes.
        return flow {
            // A one-character query skips both queries and emits an empty list.
            if (search.length < 2) {
                emit(emptyList())
            } else {
                val sources =
                    commonDb.sourceDao().searchSources(
                        search = search,
                        ids = ignoredIds
                    )
                val savedSources =
                    commonDb.savedSourceDao().searchSavedSources(
                        search = search
                    )
                // Сохранённые идут первыми, чтобы при совпадении id оставалась их версия
                val both = mutableListOf<Source>().apply {
                    addAll(savedSources)
                    addAll(sources)
                }.distinctBy {
                    it.id
                }.sortedBy {
                    it.name
                }

                emit(both)
            }
        }.flowOn(Dispatchers.IO)
    }
}
