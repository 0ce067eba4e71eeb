package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable
import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.GoogleNewsSubArticleView
import com.zendedex.news.presenters.feed.LargeFeedItem

class LargeArticleContent2(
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
        // The Google News check reads the constructor article, not scrapedArticle, so this extra
        // view does not depend on the scraped resource's state.
        if (article.isGoogleNews()) {
            GoogleNewsSubArticleView(
                article = article,
            )
        }
    }
}
