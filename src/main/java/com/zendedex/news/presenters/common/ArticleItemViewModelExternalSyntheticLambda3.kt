/*
 * Defers an article click until invoked: kind 0 calls onArticleClick and any other kind calls
 * onSimpleArticleClick, each with the stored view model, article and Android context.
 */
package com.zendedex.news.presenters.common

import android.content.Context
import com.zendedex.news.model.entities.Article

class ArticleItemViewModelExternalSyntheticLambda3(
    private val viewModel: ArticleItemViewModel,
    private val article: Article,
    private val context: Context,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ArticleItemViewModel.onArticleClick(
                viewModel, article, context
            )
            else -> ArticleItemViewModelSimpleArticleView1.onSimpleArticleClick(
                viewModel, article, context
            )
        }
    }
}
