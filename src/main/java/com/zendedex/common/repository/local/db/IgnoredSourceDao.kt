/*
 * Wraps the common Realm with reads and writes for IgnoredSource records. One-shot lookups query
 * the realm directly, while the Flow variants map a list flow of the query on each emission. Both
 * source-list forms drop entries whose source link is null and sort the rest by name. Writes run
 * inside suspend realm.write transactions.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.findOneFlow
import com.zendedex.common.getWritable
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Source
import com.zendedex.common.model.entities.IgnoredSource
import com.zendedex.common.remove
import com.zendedex.common.save
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IgnoredSourceDao(
    @CommonModule.CommonRealm private val realm: Realm
) {
    private fun getIgnoredSource(id: String?) = realm.query<IgnoredSource>("uid = $0", id).findOne()

    /**
     * Entries with a null source are skipped here, so this list can be shorter than the id list.
     */
    private fun getIgnoredSources(): List<Source> = realm.query<IgnoredSource>()
        .findList()
        .mapNotNull { it.source }
        .sortedBy { it.name }

    suspend fun deleteAllIgnoredSources() {
        realm.write { delete(IgnoredSource::class) }
    }

    suspend fun deleteIgnoredSource(id: String?) {
        val ignored = getIgnoredSource(id)
        // When no record matches the id, no write transaction is opened.
        if (ignored != null) realm.write { remove(ignored) }
    }

    fun getIgnoredSourceFlow(id: String) = realm.query<IgnoredSource>("uid = $0", id).findOneFlow()

    fun getIgnoredSourcesFlow() = realm.query<IgnoredSource>().asListFlow().map { list ->
        list.mapNotNull { it.source }.sortedBy { it.name }
    }

    /**
     * Ids are the stored uids, so an entry still counts after a config refresh has deleted and
     * stored its source again (which leaves the entry's source link null).
     */
    fun getIgnoredSourcesIds(): List<String> = realm.query<IgnoredSource>().findList().map { it.uid }

    /**
     * Maps uids rather than sources, so unlike getIgnoredSourcesFlow it keeps entries whose source
     * link is null.
     */
    fun getIgnoredSourcesIdsFlow() = realm.query<IgnoredSource>().asListFlow().map { list -> list.map { it.uid } }

    suspend fun insertIgnoredSource(source: Source) {
        realm.write {
            save(IgnoredSource(source = getWritable(source)))
        }
    }
}
