/*
 * Shows one article by handing it to a SubArticleViewModel's MainContent, by default obtained from
 * Hilt.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article

@Composable
fun GoogleNewsSubArticleView(
    article: Article,
    model: SubArticleViewModel = hiltViewModel(),
) {
    model.MainContent(article)
}
