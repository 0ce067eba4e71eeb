package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

/**
 * Row that starts a news refresh on each tap, followed by its own spacing.
 */
internal class NewsRefreshPreference(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Preference(
            text = R.string.run_news_refresh,
            onClick = { viewModel.runNewsRefresh() },
        )
        // The 10 dp gap belongs to this item, so it moves with the row.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
