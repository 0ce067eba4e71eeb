/*
 * Captures a model, content, modifier and two Int values, so Compose can later call showContent or
 * showContentWithVideo as a two-argument lambda.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.zendedex.common.model.entities.ScrapedContent

// classId selects which composable lambda body runs
internal class ArticleContentViewModelLambda5(
    private val model : ArticleContentViewModel,
    private val content: ScrapedContent,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedExtra: Int,
    private val classId: Int
) : (Any?,Any?) -> Any? {
    /**
     * p1 is cast to the Composer and p2 to an Int; any id other than 0 renders with video.
     */
    override fun invoke(p1: Any?, p2: Any?) = when(classId){
        0 -> with(model){ content.showContent(modifier,changed,changedExtra,p1 as Composer,p2 as Int) }
        else -> with(model){ content.showContentWithVideo(modifier,changed,changedExtra,p1 as Composer,p2 as Int) }
    }
}
