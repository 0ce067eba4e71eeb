/*
 * Provides the news refresh rows of the settings screen. Tapping the first row calls
 * viewModel.runNewsRefresh directly. Content reads the stored refresh interval from newsPrefs and
 * maps it onto the matching WorkInterval entry to get its title string. On tap, Content shows
 * NewsRefreshIntervalDialogFragment through the context's support fragment manager.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R
import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment
import com.zendedex.freader.work.WorkInterval

/**
 * The news refresh rows: invoked, a row that starts a news refresh on each tap, followed by its
 * own spacing; Content, the row that shows the refresh interval and opens its picker.
 */
internal class NewsRefreshPreference(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Preference(
            titleRes = R.string.run_news_refresh,
            onClick = { viewModel.runNewsRefresh() },
        )
        // A 10 dp gap separates this row from whatever is composed after it.
        Spacer(modifier = Modifier.height(10.dp))
    }

    @Composable
    fun Content() {
        val context = LocalContext.current

        // 360L is the value shown before the flow emits. It and every stored interval must equal
        // some WorkInterval.value, because first throws NoSuchElementException when no entry
        // matches.
        val refreshInterval by viewModel.newsPrefs.getRefreshInterval().collectAsState(360L)
        val workInterval = WorkInterval.entries.first { it.value == refreshInterval }

        val subtitle = stringResource(workInterval.title)

        // Keyed on context, so the same click lambda is reused across recompositions and rebuilt
        // only when the context changes.
        val onClick = remember(context) {
            {
                showRefreshDialog(context)
            }
        }

        Preference(
            titleRes = R.string.news_refresh,
            message = subtitle,
            onClick = onClick
        )
    }

    private fun showRefreshDialog(context: Context) {
        val fragment = NewsRefreshIntervalDialogFragment()
        fragment.show(context.getSupportFragmentManager()!!, "NewsRefreshIntervalDialogFragment")
    }
}
