/*
 * Turns the text typed into the inherited input dialog into a feed source. The title, body and
 * hint resources fill the dialog, and processValue resolves the entered value and any extra
 * categories through the injected use case, then opens the result.
 */
package com.zendedex.news.presenters.categories.add

import androidx.annotation.StringRes
import com.zendedex.news.R
import com.zendedex.news.repository.use_case.GetSourceForRssFeedUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddRssDialog : Hilt_AddRssDialog() {

    @Inject
    lateinit var getSourceForRssFeedUseCase: GetSourceForRssFeedUseCase

    @StringRes
    override fun title(): Int = R.string.rss_dialog_title

    @StringRes
    override fun body(): Int = R.string.rss_dialog_body

    @StringRes
    override fun hint(): Int = R.string.rss_dialog_hint

    override fun processValue(value: String, additionalCategories: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            // Only the first emission is used; if the flow completes empty, first() throws instead
            // of opening anything.
            val source = getSourceForRssFeedUseCase(value, additionalCategories).first()
            openFeed(source)
        }
    }

    companion object {
        const val TAG = "AddRssDialog"
    }
}
