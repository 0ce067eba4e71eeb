/*
 * Bundles every input that searchContent needs into one object, so the search list body can be
 * passed where a function of LazyListScope is expected. Calling it runs searchContent with the
 * given LazyListScope as receiver and forwards the constructor values unchanged and in their
 * declared order. No state is kept between calls, so each invocation rebuilds the list body from
 * the same page, articles and chunks.
 */
package com.zendedex.freader.presenters.search

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.freader.model.SearchPage
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.repository.local.db.DaoViewModel
import kotlinx.coroutines.CoroutineScope

internal class SearchContent(
    private val page: SearchPage,
    private val articles: List<Article>,
    private val chunks: List<Any>,
    private val viewModel: SearchViewModel,
    private val context: Context,
    private val daoViewModel: DaoViewModel,
    private val navigationViewModel: NavigationViewModel,
    private val scope: CoroutineScope,
    private val state: State<Boolean>,
    private val articleItemViewModel: ArticleItemViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope) {
        // searchContent is called as an extension on LazyListScope, so with(lazyScope) supplies
        // that receiver.
        with(lazyScope) {
            searchContent(
                page,
                articles,
                chunks,
                viewModel,
                context,
                daoViewModel,
                navigationViewModel,
                scope,
                state,
                articleItemViewModel,
            )
        }
    }
}
