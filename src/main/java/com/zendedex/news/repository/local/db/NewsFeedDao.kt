/*
 * Saves, looks up and deletes news feeds in the news Realm. Inserting passes each of the feed's
 * articles through getWritable inside the write transaction before saving the feed. Deleting one
 * feed first looks it up with getNewsFeed, then removes it in its own write.
 */
package com.zendedex.news.repository.local.db

import com.zendedex.common.findOne
import com.zendedex.common.getWritable
import com.zendedex.common.remove
import com.zendedex.common.save
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.hilt.NewsModule
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.NewsFeed
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList

class NewsFeedDao(
    @NewsModule.NewsRealm private val realm: Realm,
) {
    suspend fun insertNewsFeed(feed: NewsFeed) = realm.write {
        feed.articles = feed.articles.map { getWritable(it) }.toRealmList()
        save(feed)
    }

    suspend fun deleteAllNewsFeeds() {
        // These are three separate transactions, so if a later one fails, the deletions already
        // made stay committed.
        realm.write { delete(NewsFeed::class) }
        realm.write { delete(Article::class) }
        realm.write { delete(ScrapedContent::class) }
    }

    suspend fun deleteNewsFeed(id: String) {
        getNewsFeed(id)?.let { feed ->
            realm.write { remove(feed) }
        }
    }

    fun getNewsFeed(id: String) = realm.query<NewsFeed>("id = $0", id).findOne()
}
