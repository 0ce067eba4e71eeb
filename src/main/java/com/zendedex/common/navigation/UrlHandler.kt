package com.zendedex.common.navigation

import android.content.Context
import com.zendedex.common.openUrlInCustomTab
import com.zendedex.common.openUrlInExternalBrowser
import com.zendedex.common.repository.local.CommonPrefs
import kotlinx.coroutines.flow.first

class UrlHandler(
    private val commonPrefs: CommonPrefs
) {
    /**
     * Takes only the current preference value through first(), so a later change does not affect a
     * call already running.
     */
    suspend fun openUrl(context: Context, url: String) {
        // "CCT" opens the link in a Custom Tab; any other preference uses the external browser
        when (commonPrefs.urlOpenPref().first()) {
            "CCT" -> openUrlInCustomTab(context, url)
            else -> openUrlInExternalBrowser(context, url)
        }
    }
}
