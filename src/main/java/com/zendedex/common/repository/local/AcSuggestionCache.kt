/*
 * Wraps AcSuggestionsDao as a suggestion cache: reads run synchronously on the caller's thread,
 * while clears and writes are launched on the injected IO scope and return before the database
 * changes.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.entities.AcSuggestion
import com.zendedex.common.repository.local.db.AcSuggestionsDao

import io.realm.kotlin.ext.realmListOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AcSuggestionCache(
    private val dbDao: AcSuggestionsDao,
    @CommonModule.IoScope val scope: CoroutineScope
) {

    fun clear() {
        scope.launch(Dispatchers.IO) {
            dbDao.deleteAllAcSuggestions()
        }
    }

    fun getSuggestions(key: String): AcSuggestion? {
        return dbDao.getAcSuggestion(key)
    }

    fun putAcSuggestion(key: String, suggestions: List<String>) {
        // Because the write is asynchronous, a getSuggestions call right after may still return
        // the previous entry.
        scope.launch(Dispatchers.IO) {
            val realmList = realmListOf<String>().also { it.addAll(suggestions) }
            val suggestion = AcSuggestion(key, realmList)
            dbDao.insertAcSuggestion(suggestion)
        }
    }
}
