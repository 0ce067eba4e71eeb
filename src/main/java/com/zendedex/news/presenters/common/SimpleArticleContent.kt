/*
 * Shows a compact feed entry for one article and routes its share tap to the view model, passing
 * the context held since construction.
 */
package com.zendedex.news.presenters.common

import android.content.Context
import androidx.compose.runtime.Composable
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.SimpleFeedItem

class SimpleArticleContent(
    private val article: Article,
    private val model: ArticleItemViewModel,
    private val context: Context
) {

    @Composable
    operator fun invoke() {
        SimpleFeedItem(article = article,
            onShareClick =  {
                model.simpleArticleViewOnShareClick(article, context)
            })
    }

}
