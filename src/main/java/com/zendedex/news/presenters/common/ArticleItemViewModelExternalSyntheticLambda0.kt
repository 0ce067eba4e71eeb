/*
 * Captures a view model, article, modifier, callback and two flag words so that a later call with
 * a Composer can rerun one of two article views. The kind fixed at construction picks the target:
 * 0 calls restartArticleItem and any other value calls restartSimpleArticleView. Each receives the
 * stored arguments plus the composer and force value passed to invoke.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zendedex.news.model.entities.Article

class ArticleItemViewModelExternalSyntheticLambda0(
    private val viewModel: ArticleItemViewModel,
    private val article: Article,
    private val modifier: Modifier,
    private val callback: (Article) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, force: Int): Any {
        return when (kind) {
            0 -> ArticleItemViewModel.restartArticleItem(
                viewModel, article, modifier, callback, changedFlags, defaultFlags,
                composer, force
            )
            else -> ArticleItemViewModel.restartSimpleArticleView(
                viewModel, article, modifier, callback, changedFlags, defaultFlags, composer,
                force
            )
        }
    }
}
