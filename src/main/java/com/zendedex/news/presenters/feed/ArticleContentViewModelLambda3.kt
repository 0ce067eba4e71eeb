/*
 * Holds an ArticleContentViewModel and sends each Lifecycle.Event to one of two handlers, chosen
 * by classId.
 */
package com.zendedex.news.presenters.feed

import androidx.lifecycle.Lifecycle

// classId selects which lifecycle lambda body runs
internal class ArticleContentViewModelLambda3(
    private val model: ArticleContentViewModel,
    private val classId: Int
) : (Any?) -> Any? {
    /**
     * Any id other than 0 goes to onLifecycleStateChange.
     */
    override fun invoke(p1: Any?): Any? = when(classId){
        0 -> ArticleContentViewModel.onLifecycleEvent(model,p1 as Lifecycle.Event)
        else -> ArticleContentViewModel.onLifecycleStateChange(model,p1 as Lifecycle.Event)
    }
}
