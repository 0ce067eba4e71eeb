/*
 * Routes an article to a custom tab, an in-app HTML view, or the external browser according to the
 * stored URL-open preference, which is read again on each call.
 */
package com.zendedex.news.utils

import android.content.Context
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.openUrlInCustomTab
import com.zendedex.common.openUrlInExternalBrowser
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleHtmlViewFragment
import kotlinx.coroutines.flow.first

class ArticleUrlHandler(
    private val commonPrefs: CommonPrefs,
    private val navigationManager: NavigationManager
) {

    suspend fun openArticle(context: Context, article: Article) {
        // first() takes the current preference value; any string other than the two matched ones
        // falls back to the external browser.
        when (commonPrefs.urlOpenPref().first()) {
            "CCT" -> openUrlInCustomTab(context, article.link)
            "HTML_VIEWER" -> navigationManager.navigate(
                context,
                ArticleHtmlViewFragment.getInstance(article)
            )
            else -> openUrlInExternalBrowser(context, article.link)
        }
    }
}
