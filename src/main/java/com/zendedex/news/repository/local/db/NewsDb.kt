/*
 * Holds the article and news-feed DAOs and returns the same instances.
 */
package com.zendedex.news.repository.local.db

class NewsDb(
    private val articleDao: ArticleDao,
    private val newsFeedDao: NewsFeedDao
) {

    fun articleDao() = articleDao

    fun newsFeedDao() = newsFeedDao
}
