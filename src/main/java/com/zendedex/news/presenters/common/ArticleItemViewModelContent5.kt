/*
 * Passes the scraped article resource unchanged to GridFeedItem for grid layouts and relays each
 * share tap from that item to onShareClick.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable

import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.GridFeedItem

@Composable
internal fun ArticleItemViewModelContent5(scrapedArticle: Resource<Article>, onShareClick: () -> Unit) {
  GridFeedItem(
    scrapedArticle = scrapedArticle,
    onShareClick = { onShareClick() }
  )
}
