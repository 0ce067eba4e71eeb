package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable
import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.GoogleNewsSubArticleView
import com.zendedex.news.presenters.feed.LargeFeedItem

class LargeArticleContent1(
    private val article: Article
) {
    @Composable
    operator fun invoke(
        scrapedArticle: Resource<Article>,
        onShareClick: () -> Unit
    ) {
        LargeFeedItem(
            scrapedArticle = scrapedArticle,
            onShareClick = { onShareClick() }
        )
        // Tested on the constructor article rather than scrapedArticle, so the Google News
        // sub-view appears whatever state the scraped resource is in, below the feed item.
        if (article.isGoogleNews()) {
            GoogleNewsSubArticleView(
                article = article,
            )
        }
    }
}
