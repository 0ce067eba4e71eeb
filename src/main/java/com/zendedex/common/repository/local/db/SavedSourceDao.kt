/*
 * Provides Realm-backed storage for saved sources, each a SavedSource entry keyed by uid that
 * points to a Source. Reads return Source objects either once or as flows that re-emit when the
 * stored entries change. Deleting removes the entry, plus its source when custom, then has
 * FeedsDao drop custom feeds for the same id.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.findOneFlow
import com.zendedex.common.getWritable
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Source
import com.zendedex.common.model.entities.SavedSource
import com.zendedex.common.remove
import com.zendedex.common.save
import io.realm.kotlin.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SavedSourceDao(
    private val feedsDao: FeedsDao,
    @CommonModule.CommonRealm private val realm: Realm,
) {
    fun getSavedSourcesFlow(): Flow<List<Source>> = realm.query(SavedSource::class).asListFlow().map {
        // Entries without a source are dropped and the rest ordered by name, so the flow's list
        // order is independent of storage order.
        it.mapNotNull { it.source }.sortedBy { it.name }
    }

    fun getSavedSource(sourceId: String): Source? {
        return realm.query(SavedSource::class, "uid = $0", sourceId).findOne()?.source
    }

    fun getSavedSourceFlow(sourceId: String): Flow<SavedSource?> {
        return realm.query(SavedSource::class, "uid = $0", sourceId).findOneFlow()
    }

    private  fun deleteSavedSourceInternal(id: String) {
        val savedSource = realm.query(SavedSource::class, "uid = $0", id).findOne()
        if (savedSource != null) {
            // writeBlocking holds the calling thread until the delete commits, unlike the
            // suspending write used for inserts.
            realm.writeBlocking {
                remove(savedSource)
                // Custom sources are owned by the saved entry and go with it
                savedSource.source?.let {
                    if(it.isCustom) remove(it)
                }
            }
        }
    }

    /**
     * CONTAINS[c] matches case-insensitively, and the one search string is checked against both
     * name and id.
     */
    fun searchSavedSources(search: String): List<Source> = realm.query(
        SavedSource::class, "source.name CONTAINS[c] $0 OR source.id CONTAINS[c] $0", search
    ).findList().mapNotNull { it.source }

    fun getSavedSourcesIdsFlow(): Flow<List<String>> = realm.query(SavedSource::class).asListFlow().map {
        it.map {
            // These are entry uids, the same keys getSavedSource and deleteSavedSource take.
            it.uid
        }
    }

    suspend fun insertSavedSourceWithFeeds(source: Source) {
        insertSavedSource(source)
    }

    private suspend fun insertSavedSource(source: Source) {
        realm.write {
            save(SavedSource(getWritable(source)))
        }
    }


    fun deleteSavedSource(id: String) {
        deleteSavedSourceInternal(id)
        feedsDao.deleteCustomFeeds(id)
    }

}
