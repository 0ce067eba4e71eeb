/*
 * Passes the scraped article resource to SmallFeedItem unchanged and relays each share tap from
 * that item to the caller's onShareClick.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable

import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.SmallFeedItem

@Composable
internal fun ArticleItemViewModelContent3(scrapedArticle: Resource<Article>, onShareClick: () -> Unit) {
  SmallFeedItem(
    scrapedArticle = scrapedArticle,
    onShareClick = { onShareClick() }
  )
}
