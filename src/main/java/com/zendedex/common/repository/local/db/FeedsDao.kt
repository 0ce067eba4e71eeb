/*
 * Reads and deletes Feed objects in the injected common Realm. Filtered reads build a Realm query
 * string that leaves out feeds from an ignored list of source ids, and can also limit results to a
 * category. Each filter comes back as a one-off list or as a Flow of lists through asListFlow.
 * Deletes run inside Realm write transactions.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Feed
import com.zendedex.common.remove
import com.zendedex.common.toRealmString
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmQuery
import kotlinx.coroutines.flow.Flow

class FeedsDao(@CommonModule.CommonRealm private val realm: Realm) {
    suspend fun deleteAllFeeds() {
        realm.write { delete(Feed::class) }
    }

    /**
     * Runs a separate blocking write for each matching custom feed of this source, rather than one
     * transaction for all of them.
     */
    fun deleteCustomFeeds(sourceId: String) {
        realm.query<Feed>("sourceId = $0 AND custom = $1", sourceId, true)
            .find().forEach { feed ->
                realm.writeBlocking { remove(feed) }
            }
    }

    fun getAllFeeds(): List<Feed> = realm.query<Feed>().findList()

    fun getFeeds(ignoredIds: List<String>): Flow<List<Feed>> {
        // The ignored ids are written into the query text itself, so a feed passes only if its
        // sourceId differs from every listed id.
        val query = ignoredIds.toRealmString().let {
            "sourceId != ALL {$it}"
        }
        return realm.query<Feed>(query).asListFlow()
    }

    private fun getFeedsCategoryExcludeIgnoredQuery(
        category: String,
        ignoredIds: List<String>
    ): RealmQuery<Feed> {
        val query = ignoredIds.toRealmString().let {
            "sourceId != ALL {$it} AND ANY categories IN {$0}"
        }
        return realm.query<Feed>(query, category)
    }

    fun getFeedsCategoryExcludeIgnored(
        category: String,
        ignoredIds: List<String>
    ): List<Feed> = getFeedsCategoryExcludeIgnoredQuery(category, ignoredIds).findList()

    fun getFeedsCategoryExcludeIgnoredFlow(
        category: String,
        ignoredIds: List<String>
    ) = getFeedsCategoryExcludeIgnoredQuery(category, ignoredIds).asListFlow()

    fun getFeedsCategoryWithIgnoredSaved(
        category: String,
        ignoredIds: List<String>,
        savedIds: List<String>
    ) = ignoredIds.toRealmString().let {
        // On top of the ignored-source and category filters, a feed must either be recommended or
        // come from one of the saved sources.
        val query =
            "sourceId != ALL {$it} AND (recommended = true OR sourceId IN {${savedIds.toRealmString()}}) AND ANY categories IN {$0}"
        realm.query<Feed>(query, category).asListFlow()
    }
}
