/*
 * Stores and reads news articles in a Realm database, keeping saved and recently viewed articles
 * as wrapper entities that link to an Article. Writes run inside suspending realm.write
 * transactions, while the category, source, feed and search reads return lists synchronously. The
 * saved and recent lists, and the article count, are exposed as flows that emit again when the
 * stored data changes.
 */
package com.zendedex.news.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.getWritable
import com.zendedex.common.remove
import com.zendedex.common.save
import com.zendedex.common.toRealmString
import com.zendedex.common.model.Categories
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.hilt.NewsModule
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.RecentArticle
import com.zendedex.news.model.entities.SavedArticle
import com.zendedex.news.utils.NewsConstants.QUERY_MAX_ARTICLES
import com.zendedex.news.utils.distinctTitle

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ArticleDao(@NewsModule.NewsRealm private val realm: Realm) {

    suspend fun insertSavedArticle(article: Article) {
        realm.write {
            save(SavedArticle(getWritable(article)))
        }
    }

    /**
     * Removes every SavedArticle wrapper inside one write transaction.
     */
    suspend fun deleteAllSavedArticles() = realm.write {
        delete(SavedArticle::class)
    }

    suspend fun deleteAllRecentArticles() = realm.write {
        delete(RecentArticle::class)
    }

    /**
     * Wrappers are sorted by their linked article's pubDate, newest first, and mapNotNull drops
     * any wrapper whose article link is null, so the emitted list can be shorter than the stored
     * wrapper count.
     */
    fun getSavedArticlesFlow(): Flow<List<Article>> = realm.query<SavedArticle>()
        .sort("article.pubDate", Sort.DESCENDING)
        .asListFlow()
        .map { list ->
            list.mapNotNull { it.article }
        }

    fun getRecentArticlesFlow(): Flow<List<Article>> = realm.query<RecentArticle>()
        .sort("article.pubDate", Sort.DESCENDING)
        .asListFlow()
        .map { list ->
            list.mapNotNull { it.article }
        }

    /**
     * The result of apply, the object returned by getWritable with scrapedContent set, is what the
     * write block and this function return.
     */
    suspend fun updateArticle(article: Article, scrapedContent: ScrapedContent) : Article = realm.write {
        getWritable(article).apply {
            this.scrapedContent = scrapedContent
            save(this)
        }
    }

    /**
     * The lookup runs outside a transaction, and a write is opened only when a wrapper with this
     * uid exists, so an unknown id does nothing.
     */
    suspend fun deleteSavedArticle(id: String) {
        val entry = realm.query<SavedArticle>("uid = $0", id)
            .findOne()
        if (entry != null) {
            realm.write {
                remove(entry)
            }
        }
    }

    suspend fun insertRecentArticle(article: Article) {
        realm.write {
            save(RecentArticle(getWritable(article)))
        }
    }

    suspend fun deleteRecentArticle(id: String) {
        val entry = realm.query<RecentArticle>("uid = $0", id)
            .findOne()
        if (entry != null) {
            realm.write {
                remove(entry)
            }
        }
    }

    /**
     * Emits the number of stored Article objects as a flow.
     */
    fun getArticlesCount() = realm.query<Article>().count().asFlow()

    /**
     * The limit applies before distinctTitle, so if 10 of the first QUERY_MAX_ARTICLES share a
     * title with an earlier one, fewer rows come back. Articles from any listed source are
     * excluded.
     */
    fun getArticlesForCategory(category: Categories, ignoredSources: List<String>) = realm.query<Article>(
        "sourceId != ALL {${ignoredSources.toRealmString()}} AND ANY categories IN {$0}", category.name)
        .sort("pubDate", Sort.DESCENDING)
        .limit(QUERY_MAX_ARTICLES).findList().distinctTitle()

    fun getArticlesSavedSources(savedSources: List<String>) = realm.query<Article>(
        "sourceId == ANY {${savedSources.toRealmString()}}")
        .sort("pubDate", Sort.DESCENDING)
        .limit(QUERY_MAX_ARTICLES).findList().distinctTitle()

    fun getArticlesByFeed(feedIds: List<String>) = realm.query<Article>(
        "feedId == ANY {${feedIds.toRealmString()}}")
        .sort("pubDate", Sort.DESCENDING)
        .limit(QUERY_MAX_ARTICLES).findList().distinctTitle()

    /**
     * The single search argument is bound to $0 for every clause. Text fields are matched
     * case-insensitively by substring, description only for Google News items, while categories,
     * scrapedContent.category and keywords need an exact match.
     */
    fun searchArticles(search: String, excludeIds: List<String>) = realm.query<Article>(
        "sourceId != ALL {${excludeIds.toRealmString()}} AND " +
            "(title CONTAINS[c] $0 OR" +
            " ( isGoogleNews = true AND description CONTAINS[c] $0 ) OR" +
            " creator CONTAINS[c] $0 OR" +
            " feedName CONTAINS[c] $0 OR" +
            " ANY categories IN {$0}" +
            " OR scrapedContent.title CONTAINS[c] $0 OR" +
            " scrapedContent.description CONTAINS[c] $0 OR" +
            " scrapedContent.author CONTAINS[c] $0 OR" +
            " scrapedContent.category == $0 OR" +
            " ANY scrapedContent.keywords IN {$0}" +
            ")",
        search)
        .sort("pubDate", Sort.DESCENDING)
        .limit(QUERY_MAX_ARTICLES).findList().distinctTitle()
}
