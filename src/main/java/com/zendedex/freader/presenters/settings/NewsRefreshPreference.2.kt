package com.zendedex.freader.presenters.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment
import com.zendedex.freader.work.WorkInterval

class NewsRefreshPreference(
    private val model: BaseSettingsViewModel
) {
    @Composable
    fun Content() {
        val context = LocalContext.current

        // 360 is shown until the flow emits its first value.
        val refreshInterval by model.newsPrefs.refreshInterval.collectAsState(360L)
        // first throws if no WorkInterval matches, so the stored value and the 360 initial must
        // each equal some entry's value.
        val workInterval = WorkInterval.entries.first { it.value == refreshInterval }

        val subtitle = stringResource(workInterval.title)

        val onClick = remember(context) {
            {
                showRefreshDialog(context)
            }
        }

        Preference(
            titleId = R.string.news_refresh,
            subtitle = subtitle,
            onClick = onClick
        )
    }

    private fun showRefreshDialog(context: Context) {
        val fragment = NewsRefreshIntervalDialogFragment()
        // The !! throws if this context yields no fragment manager.
        fragment.show(context.getSupportFragmentManager()!!, "NewsRefreshIntervalDialogFragment")
    }
}
