/*
 * Renders a settings row whose message is the search-sources text supplied by the view model, and
 * whose tap opens SearchSourcesDialogFragment through the context's support fragment manager.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

class SearchSourcesPreference(
    private val model: BaseSettingsViewModel
) {
    @Composable
    fun Content() {
        val context = LocalContext.current

        // The message is an empty string until the flow's first emission.
        val subtitle = model.getSearchSources(context).collectAsState("").value
        val onClick = remember(context) {
            {
                showSearchDialog(context)
            }
        }

        Preference(
            titleRes = R.string.search_sources_title,
            message = subtitle,
            onClick = onClick
        )
    }

    private fun showSearchDialog(context: Context) {
        val fragment = SearchSourcesDialogFragment()
        // The !! throws if the context yields no support fragment manager; the string is the tag
        // the dialog is registered under in that manager.
        fragment.show(context.getSupportFragmentManager()!!, "SearchSourcesDialogFragment")
    }
}
