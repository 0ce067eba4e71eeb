/*
 * Fragment showing a fixed notice about where local news feeds come from. The notice is centered,
 * padded text filling the screen, and its title comes from a string resource.
 */
package com.zendedex.news.presenters.local

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendedex.common.presenters.Center
import com.zendedex.news.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocalSourceInfoFragment : Hilt_LocalSourceInfoFragment() {
    @Composable
    override fun GetMainContent() {
        Center(modifier = Modifier.fillMaxSize()) {
            Text(modifier = Modifier.padding(16.dp), text = TEXT)
        }
    }

    companion object {
        /**
         * A compile-time English constant rather than a string resource, so this text is not
         * translated.
         */
        const val TEXT = "This page is a work in progress, but essentially these local " +
                "source feeds are provided by Google News. No personally identifiable information " +
                "is sent to Google, but they do curate these feeds and we thought you " +
                "should know."
    }

    /**
     * Returns a string resource id, not the title text itself.
     */
    override val title: Int
        get() = R.string.local_source_info
}
