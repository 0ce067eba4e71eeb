/*
 * Renders the onboarding settings screen as a Compose column of preference rows backed by two
 * preference stores. Each row reads its current value from a flow collected as Compose state, and
 * each change is written back in a coroutine on viewModelScope. The notifications row appears only
 * while the refresh interval is above zero. Switching notifications on prompts for
 * POST_NOTIFICATIONS only when the system reports notifications disabled. The layout and refresh
 * rows just open dialog fragments, which handle those edits themselves.
 */
package com.zendedex.freader.presenters.onboarding

import android.Manifest
import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.LayoutOptions
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.Preference
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R
import com.zendedex.freader.presenters.settings.LayoutOptionsDialogFragment
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment
import com.zendedex.freader.work.WorkInterval
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.launch

class NewsOnboardingViewModel(
    private val newsPrefs: NewsPrefs,
    private val commonPrefs: CommonPrefs
) : ViewModel() {
    /**
     * InlinedApi is suppressed because POST_NOTIFICATIONS is a newer-API constant referenced here
     * without a version check.
     */
    @SuppressLint("InlinedApi")
    @Composable
    fun MainContent() {
        val context = LocalContext.current
        // The 360 default is shown until the flow emits and also feeds the WorkInterval lookup
        // below, where first throws if no entry's value equals it.
        val refreshInterval by newsPrefs.getRefreshInterval().collectAsState(360L)

        Column(Modifier, Arrangement.spacedBy(20.dp)) {

            // News history
            val saveHistory by newsPrefs.saveHistory().collectAsState(false)
            SwitchPreference(
                title = R.string.article_history,
                checked = saveHistory
            ) {
                // The write runs in a coroutine because the preference setter is a suspend call
                // and the click callback is not.
                viewModelScope.launch { newsPrefs.setSaveHistory(it) }
            }

            // With an interval of zero or below, the notification switch and its permission
            // launcher are not composed at all.
            if (refreshInterval > 0L) {
                // Notifications
                val notificationsEnabled by commonPrefs.notificationsEnabled().collectAsState(false)
                // The callback stores true only when the permission is granted, so a denial leaves
                // the preference unchanged.
                val launcher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestPermission()
                ) {
                    if (it) viewModelScope.launch { commonPrefs.setNotifications(true) }
                }
                SwitchPreference(R.string.notifications, notificationsEnabled) {
                    if (it) {
                        // When the system already allows notifications, the preference is set
                        // without any permission prompt.
                        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            viewModelScope.launch { commonPrefs.setNotifications(true) }
                        } else {
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    } else {
                        // Switching off only clears the stored preference and does not touch the
                        // system permission.
                        viewModelScope.launch { commonPrefs.setNotifications(false) }
                    }
                }
            }

            // Layout options
            val layoutOption by commonPrefs.layoutOptions
                .collectAsState(initial = LayoutOptions.STAGGERED_COLUMN)
            Preference(
                R.string.layout_options,
                stringResource(layoutOption.userFriendlyName)
            ) {
                val dialog = LayoutOptionsDialogFragment()
                // The string passed to show is the fragment tag.
                dialog.show(context.getSupportFragmentManager()!!, "LayoutOptionsDialogFragment")
            }

            // Refresh interval
            val interval = WorkInterval.entries.first { it.value == refreshInterval }
            // The subtitle is the title resource of the matched WorkInterval entry, e.g. whichever
            // entry's value equals 360 by default.
            Preference(
                R.string.news_refresh,
                stringResource(interval.title)
            ) {
                val dialog = NewsRefreshIntervalDialogFragment()
                dialog.show(context.getSupportFragmentManager()!!, "NewsRefreshIntervalDialogFragment")
            }
        }
    }
}
