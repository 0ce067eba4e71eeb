/*
 * Holds the inputs of a dismissible feed item or row so that they can be replayed with a new
 * Composer. Kind 0 reads content as a single Article and calls restartDismissibleFeedItem. Any
 * other kind reads it as a List of Article and calls restartDismissibleFeedRow. Both receive the
 * dismiss callback, article set, content function, flag words, composer and force value.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zendedex.news.model.entities.Article

class ArticleItemViewModelExternalSyntheticLambda2(
    private val viewModel: ArticleItemViewModel,
    private val content: Any,
    private val modifier: Modifier,
    private val onDismiss: (Article) -> Unit,
    private val itemSet: Set<Article>,
    private val feedItem: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, force: Int): Any {
        return when (kind) {
            0 -> ArticleItemViewModel.restartDismissibleFeedItem(
                viewModel, content as Article, modifier, onDismiss, itemSet,
                feedItem, changedFlags, defaultFlags, composer, force
            )
            else -> ArticleItemViewModel.restartDismissibleFeedRow(
                viewModel, content as List<Article>, modifier, onDismiss,
                itemSet, feedItem, changedFlags, defaultFlags, composer, force
            )
        }
    }
}
