/*
 * Shows a dialog body where the user turns three news search sources on or off, with the settings
 * stored in NewsPrefs. Each switch reads its value from a NewsPrefs flow that is collected as
 * Compose state. Each change is written back by a coroutine launched on the IO dispatcher in the
 * fragment's lifecycleScope. Because the switch only shows the collected state, a toggle appears
 * once the flow emits the new value. A button closes the dialog.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R
import com.zendedex.news.repository.local.NewsPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSourcesDialogFragment : Hilt_SearchSourcesDialogFragment() {
    companion object {
        const val TAG: String = "SearchSourcesDialogFragment"
    }

    /**
     * Hilt fills this lateinit field, and reading it before injection throws
     * UninitializedPropertyAccessException, so GetContent depends on injection having already run.
     */
    @Inject
    lateinit var newsPrefs: NewsPrefs

    @Composable
    override fun GetContent() {
        // These initial values are shown until each flow emits for the first time: Google News
        // starts on, while Medium and Reddit start off.
        val googleNewsSearch by newsPrefs.useGoogleSearch().collectAsState(true)
        val mediumSearch by newsPrefs.useMediumSearch().collectAsState(false)
        val redditSearch by newsPrefs.useRedditSearch().collectAsState(false)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is held to one line and ends in an ellipsis if it is too long; the body
            // text below allows two lines.
            Text(
                text = stringResource(R.string.search_sources_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = stringResource(R.string.search_sources_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
            // The lambda gets the switch's new checked value as it and passes it unchanged to the
            // matching setter.
            SwitchPreference(com.zendedex.common.R.string.google_news, googleNewsSearch) {
                // The write runs on Dispatchers.IO, off the main thread. Because it is tied to the
                // fragment's lifecycle, the coroutine is cancelled if the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) { newsPrefs.setUseGoogleSearch(it) }
            }
            SwitchPreference(com.zendedex.common.R.string.medium, mediumSearch) {
                lifecycleScope.launch(Dispatchers.IO) { newsPrefs.setUseMediumSearch(it) }
            }
            SwitchPreference(com.zendedex.common.R.string.reddit, redditSearch) {
                lifecycleScope.launch(Dispatchers.IO) { newsPrefs.setUseRedditSearch(it) }
            }
            // Clicking closes the dialog through dismiss(); each switch has already started its
            // own write when toggled.
            Button(
                onClick = { dismiss() },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary
                ),
                content = `ComposableSingletons$SearchSourcesDialogFragmentKt`.lambda_1
            )
        }
    }

}
