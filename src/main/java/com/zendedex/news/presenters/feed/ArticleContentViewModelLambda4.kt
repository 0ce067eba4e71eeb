/*
 * A no-argument callback whose two untyped slots are cast according to classId, to load content,
 * open an article or update content.
 */
package com.zendedex.news.presenters.feed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.model.entities.Article

// classId selects which lambda body runs
internal class ArticleContentViewModelLambda4(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {
    /**
     * Sets classId to 2 and stores state first and content second, the order in which the else
     * branch casts them.
     */
    constructor(content: ScrapedContent, state: MutableState<*>) : this(2, state, content)

    override fun invoke() : Any? = when(classId){
        0 -> ArticleContentViewModel.loadContent(first as ArticleContentViewModel, second as ScrapedContent)
        1 -> openArticle(first as Article, second as Context)
        else -> ArticleContentViewModel.updateContent(second as ScrapedContent, first as State<ScrapedContent?>)
    }
}
