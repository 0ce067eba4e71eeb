/*
 * Reads and writes Source objects in the injected Realm. One-shot methods return a list or a
 * single object, and the Flow methods expose the same kinds of queries through asListFlow. Most
 * list queries take a list of ids that toRealmString writes straight into the query text, and
 * three of them use it to hide those sources. Writes run inside realm.write, and updateSource
 * edits the writable copy from getWritable rather than the object it was given.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.getWritable
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Categories
import com.zendedex.common.model.Source
import com.zendedex.common.save
import com.zendedex.common.toRealmString
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SourceDao @Inject constructor(@CommonModule.CommonRealm private val realm: Realm) {

    suspend fun deleteAllSources() {
        realm.write {
            delete(Source::class)
        }
    }

    fun getSource(sourceId: String): Source? {
        // Binds sourceId as $0 instead of splicing it into the text. The result is nullable for an
        // id that matches no source.
        return realm.query(Source::class,"id = \$0", sourceId).findOne()
    }

    private fun getSourceExcludingQuery(ids: List<String>): RealmQuery<Source> {
        // != ALL keeps a source only if its id differs from every listed value. With ids a and b,
        // only sources whose id is neither a nor b come back.
        return realm.query(Source::class, "id != ALL {${ids.toRealmString()}}")
            .sort("name", Sort.ASCENDING)
    }

    fun getSourcesByCategoryExcludingFlow(category: String, ids: List<String>): Flow<List<Source>> {
        // Keeps sources outside ids that have at least one feed listing category. The chained
        // DISTINCT(id) then drops repeated ids, and the name sort still applies.
        return realm.query(
            Source::class,
            "id != ALL {${ids.toRealmString()}} AND ANY feeds.categories IN {\$0}",
            category,
        ).sort("name", Sort.ASCENDING).query("TRUEPREDICATE DISTINCT(id)").asListFlow()
    }

    /**
     * == ANY is the reverse of the exclusion queries: only sources whose id is in ids are kept.
     */
    fun getSourcesByIdFlow(ids: List<String>): Flow<List<Source>> {
        return realm.query(Source::class, "id == ANY {${ids.toRealmString()}}")
            .sort("name", Sort.ASCENDING).asListFlow()
    }

    fun getSourcesExcluding(ids: List<String>): List<Source> {
        return getSourceExcludingQuery(ids).findList()
    }

    fun getSourcesExcludingFlow(ids: List<String>): Flow<List<Source>> {
        return getSourceExcludingQuery(ids).asListFlow()
    }

    private fun getSourcesQuery(): RealmQuery<Source> {
        // TRUEPREDICATE matches every source, so this is the whole set sorted by name.
        return realm.query(Source::class, "TRUEPREDICATE").sort("name", Sort.ASCENDING)
    }

    fun getSourcesFlow(): Flow<List<Source>> {
        return getSourcesQuery().asListFlow()
    }

    fun searchSources(search: String, ids: List<String>): List<Source> {
        // [c] makes the match case-insensitive on either name or id. Excluded ids are still left
        // out, and unlike the other list queries the result is not sorted.
        return realm.query(
            Source::class,
            "id != ALL {${ids.toRealmString()}} AND (name CONTAINS[c] \$0 OR id CONTAINS[c] \$0)",
            search
        ).findList()
    }

    suspend fun updateSource(source: Source, name: String, newCategories: List<String>) {
        // Only names of Categories entries count as built-in. Any other category string on a feed
        // is treated as custom and kept.
        val builtInCategoryNames =
            Categories.entries.map { it.name }
        realm.write {
            // All edits below go to this writable copy inside the transaction, not to the source
            // that was passed in.
            val liveSource = getWritable(source)
            liveSource.name = name

            // Replace the built-in categories of every feed, keeping the custom ones
            liveSource.feeds = liveSource.feeds.map { feed ->
                getWritable(feed).apply {
                    // New categories come first, then the feed's remaining custom ones in their
                    // old order. With newCategories [N] and a feed holding a built-in name plus
                    // custom X, the feed ends as [N, X]. A custom name that is also in
                    // newCategories appears twice.
                    this.categories = (newCategories +
                            this.categories.filter { it !in builtInCategoryNames })
                            .toRealmList()
                }
            }.toRealmList()

            save(liveSource)
        }
    }
}
