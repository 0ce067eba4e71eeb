/*
 * A no-argument callback that either refreshes an ArticleContentViewModel or passes a stored
 * lambda to onGridAction, depending on classId.
 */
package com.zendedex.news.presenters.feed

// classId selects which lambda body runs
internal class ArticleContentViewModelLambda6(
    private val target: Any?,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? = when(classId){
        0 -> ArticleContentViewModel.refresh(target as ArticleContentViewModel)
        else -> onGridAction(target as () -> Any?)
    }
}
