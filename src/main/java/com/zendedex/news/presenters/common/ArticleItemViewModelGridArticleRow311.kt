/*
 * Composes one grid cell that takes an equal weighted share of its row and shows an article
 * resource through GridFeedItem with a share callback. It first records whether the article and
 * the share action changed, then skips composition when nothing changed and skipping is allowed.
 * On the compose path it reads or refreshes a remembered wrapper of the share action inside its
 * own replace group before calling GridFeedItem.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zendedex.common.Resource
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.feed.GridFeedItem

internal class ArticleItemViewModelGridArticleRow311(private val rowScope: RowScope) :
    Function4<Resource<Article>, Function0<Unit>, Composer, Int, Unit> {
    override fun invoke(scrapedArticle: Resource<Article>, onShareClick: Function0<Unit>, composer: Composer, i: Int) {
        var i2 = i
        // Record which arguments changed since the last composition
        if (i2 and 6 == 0) {
            i2 = (if (if (i2 and 8 == 0) composer.changed(scrapedArticle) else composer.changedInstance(scrapedArticle)
                ) 4 else 2) or i2
        }
        if ((i2 and 48) == 0) {
            i2 = i2 or if (composer.changedInstance(onShareClick)) 32 else 16
        }
        if (i2 and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val align = with(rowScope) { Modifier.weight(1f, true) }
            // startReplaceGroup and endReplaceGroup must stay paired around the read and write of
            // the remembered value, since the slot that rememberedValue reads belongs to this
            // group.
            composer.startReplaceGroup(220662586)
            val shareClickChanged = i2 and 112 == 32
            var rememberedValue = composer.rememberedValue()
            if (shareClickChanged || rememberedValue == Composer.Companion.Empty) {
                val it: () -> Unit = DialogItemKtExternalSyntheticLambda0(onShareClick, 3)
                composer.updateRememberedValue(it)
                rememberedValue = it
            }
            composer.endReplaceGroup()
            // Resource.$stable is OR-ed with bits 1 to 3 of i2, which forwards the article's
            // changed or same state to GridFeedItem; 12 is passed as the last flag word.
            GridFeedItem(
                scrapedArticle, align, null, null, rememberedValue as Function0<Unit>,
                composer, Resource.`$stable` or (i2 and 0xe), 12
            )
        }
    }

    companion object {
        fun shareClickBridge(function0: Function0<*>) {
            invokeShareClick(function0)
        }

        private fun invokeShareClick(function0: Function0<*>) {
            function0.invoke()
        }
    }
}
