/*
 * Bundles a collection, a captured object and an article callback into one single-argument
 * function whose meaning depends on kind. Kinds 0 and 1 read the argument as a
 * SwipeToDismissBoxValue and pass it, with the stored article set and Boolean state, to
 * confirmFeedItemDismiss or confirmFeedRowDismiss. Kind 2 reads it as a LazyListScope and fills it
 * through staggeredGridArticleListContent.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zendedex.news.model.entities.Article

class ArticleItemViewModelExternalSyntheticLambda1 : Function1<Any, Any> {
    private val kind: Int
    private val items: Collection<*>
    private val captured: Any
    private val callback: (Article) -> Unit

    /**
     * The list form always sets kind 2, so invoke takes the list branch.
     */
    constructor(list: List<Article>, viewModel: ArticleItemViewModel, callback: (Article) -> Unit) {
        kind = 2
        items = list
        captured = viewModel
        this.callback = callback
    }

    /**
     * Only kinds 0 and 1 match the set and state stored here, because any other value reaches the
     * branch that casts items to a List.
     */
    constructor(set: Set<Article>, callback: (Article) -> Unit, state: MutableState<Boolean>, kind: Int) {
        this.kind = kind
        items = set
        this.callback = callback
        captured = state
    }

    override fun invoke(obj: Any): Any {
        return when (kind) {
            0 -> ArticleItemViewModel.confirmFeedItemDismiss(
                items as Set<Article>, callback, captured as State<Boolean>,
                obj as SwipeToDismissBoxValue
            )
            1 -> ArticleItemViewModel.confirmFeedRowDismiss(
                items as Set<Article>, callback, captured as State<Boolean>,
                obj as SwipeToDismissBoxValue
            )
            else -> staggeredGridArticleListContent(
                items as List<Article>, captured as ArticleItemViewModel, callback,
                obj as LazyListScope
            )
        }
    }
}
