package com.zendedex.freader.presenters.settings

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import coil.imageLoader
import com.zendedex.common.Resource
import com.zendedex.common.humanReadableByteCount
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.navigation.UrlHandler
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.use_case.GetConfigUseCase
import com.zendedex.common.repository.use_case.RefreshConfigUseCase
import com.zendedex.common.sendEmail
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.repository.local.LocationPrefs
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.work.NewsNotificationWorker
import com.zendedex.news.work.NewsRefreshWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Open base for the settings screen. Each *Settings method returns a list of composable rows, and
 * subclasses override these lists to add, drop or reorder rows.
 */
open class BaseSettingsViewModel(
    val application: Application,
    private val appPrefs: AppPrefs,
    val newsPrefs: NewsPrefs,
    val feedRepository: FeedRepository,
    val commonPrefs: CommonPrefs,
    val getConfigUseCase: GetConfigUseCase,
    private val urlHandler: UrlHandler,
    val navigationManager: NavigationManager,
    val locationPrefs: LocationPrefs,
    val getDefaultLocationUseCase: GetDefaultLocationUseCase,
    private val refreshConfigUseCase: RefreshConfigUseCase
) : ViewModel() {
    val imageCacheStatus = MutableStateFlow("")

    /**
     * The status is computed once here and again only after clearImageCache. Images cached in
     * between do not update the label.
     */
    init {
        updateImageCacheStatus()
    }

    /**
     * Each call starts a new collection in viewModelScope that lives until the ViewModel is
     * cleared, and it keeps the given context until then. Every emitted Resource shows one toast.
     * Anything other than Loading or Success is reported as a failure.
     */
    fun clearConfigCache(context: Context) {
        refreshConfigUseCase()
            .onEach {
                when (it) {
                    is Resource.Loading -> viewModelScope.launch {
                        Toast.makeText(context, "Refreshing config", Toast.LENGTH_SHORT).show()
                    }

                    is Resource.Success -> viewModelScope.launch {
                        Toast.makeText(context, "Config refreshed", Toast.LENGTH_SHORT).show()
                    }

                    else ->
                        viewModelScope.launch {
                            Toast.makeText(context, "Failed to refresh config", Toast.LENGTH_SHORT).show()
                        }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clearFeedCache() {
        // Runs on the IO dispatcher and is not awaited, so the UI gets no completion or failure
        // signal.
        viewModelScope.launch(context = Dispatchers.IO) {
            feedRepository.clearFeeds()
        }
    }

    fun clearImageCache() {
        application.imageLoader.memoryCache?.clear()
        application.imageLoader.diskCache?.clear()
        // Recomputed right after clearing so the storage button label reflects the emptied cache.
        updateImageCacheStatus()
    }

    fun clearRecentCache() {
        // Same as clearFeedCache: IO dispatcher, fire and forget.
        viewModelScope.launch(context = Dispatchers.IO) {
            feedRepository.clearRecentArticles()
        }
    }

    fun contactUs(context: Context) {
        sendEmail(
            context,
            context.getString(com.zendedex.common.R.string.contact_us_subject_line)
        )
    }

    /**
     * The context parameter is not used. The order is fixed, and all three flags off gives an
     * empty string. For example, Google and Reddit on gives "Google, Reddit". combine emits
     * nothing until each of the three flows has emitted once.
     */
    fun getSearchSources(context : Context): Flow<String> {
        return combine(
            newsPrefs.useGoogleSearch(),
            newsPrefs.useMediumSearch(),
            newsPrefs.useRedditSearch()
        ) { google, medium, reddit ->
            listOfNotNull(
                "Google".takeIf { google },
                "Medium".takeIf { medium },
                "Reddit".takeIf { reddit }
            ).joinToString(", ")
        }
    }

    fun navigate(context : Context, fragment : Fragment) {
        navigationManager.navigate(context, fragment)
    }

    /**
     * Private, but reachable from the app and legal rows, which capture the composition's context.
     */
    private fun openDonatePage(context: Context) {
        viewModelScope.launch {
            urlHandler.openUrl(context, PATREON)
        }
    }

    fun openPrivacyPolicy(context: Context) {
        viewModelScope.launch {
            urlHandler.openUrl(context, PRIVACY)
        }
    }

    fun postNotification() {
        // The unique name with KEEP means a tap while this work is already pending or running is
        // ignored, not queued again. The debug and news rows share this name, so they deduplicate
        // against each other.
        WorkManagerImpl.getInstance(application).enqueueUniqueWork(
            "NewsNotificationWorker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(NewsNotificationWorker::class.java)
        )
    }

    fun resetOnboarding() {
        viewModelScope.launch {
            appPrefs.setOnboarded(false)
        }
    }

    fun runNewsRefresh() {
        // Same KEEP rule as postNotification. A refresh already enqueued under this name absorbs
        // further taps.
        WorkManagerImpl.getInstance(application).enqueueUniqueWork(
            "NewsRefreshWorkerone_time", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(NewsRefreshWorker::class.java)
        )
    }

    fun setMaxFeeds(value: Int) {
        viewModelScope.launch {
            newsPrefs.setMaxFeeds(value)
        }
    }

    fun setNotifications(value: Boolean) {
        viewModelScope.launch {
            commonPrefs.setNotifications(value)
        }
    }

    fun setSaveHistory(value: Boolean) {
        viewModelScope.launch {
            newsPrefs.setSaveHistory(value)
        }
    }

    fun setShowErrorActivity(value: Boolean) {
        viewModelScope.launch {
            commonPrefs.setShowErrorActivity(value)
        }
    }

    fun setSwipeBetweenTabs(value: Boolean) {
        viewModelScope.launch {
            newsPrefs.setSwipeBetweenTabs(value)
        }
    }

    fun setUseRemoteConfig(value: Boolean) {
        viewModelScope.launch {
            commonPrefs.setRemoteConfig(value)
        }
    }

    private fun updateImageCacheStatus() {
        // One file is the journal; every cached image has a metadata and a data file
        val images = (application.imageLoader.diskCache?.directory?.toFile()?.listFiles()?.size ?: 1) - 1
        val imageCount =
            if (images > 0) {
                // Integer division drops any unpaired file. For example, 7 files minus the journal
                // is 6, giving 3 images, and 6 files minus the journal is 5, giving 2 images.
                images / 2
            } else {
                0
            }
        val spaceTaken =
            humanReadableByteCount(application.imageLoader.diskCache?.size ?: 0L)
        val currentMaxSpace =
            humanReadableByteCount(application.imageLoader.diskCache?.maxSize ?: 0)
        imageCacheStatus.value = "Images: $imageCount" + ", Space: $spaceTaken / $currentMaxSpace"
    }

    open fun appSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            // The switch starts unchecked each time it enters composition. The stored preference
            // is not read here, only written on change.
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Use remote config")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setUseRemoteConfig(it)
                })
            }
        },
        {
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Show error screen")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setShowErrorActivity(it)
                })
            }
        },
        {
            TextButton(onClick = { resetOnboarding() }) { Text("Reset onboarding") }
        },
        {
            val context = LocalContext.current
            TextButton(onClick = { contactUs(context) }) { Text("Contact us") }
        },
        {
            val context = LocalContext.current
            TextButton(onClick = { openDonatePage(context) }) { Text("Donate") }
        },
        {
            val context = LocalContext.current
            TextButton(onClick = { openPrivacyPolicy(context) }) { Text("Privacy policy") }
        },
        {
            Text(application.packageName)
        }
    )

    open fun debugSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            TextButton(onClick = { postNotification() }) { Text("Post notification") }
        },
        {
            TextButton(onClick = { runNewsRefresh() }) { Text("Refresh news") }
        },
        {
            // This switch keeps its own local state, separate from the "Show error screen" row in
            // appSettings, so the two can disagree on screen.
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Show error screen")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setShowErrorActivity(it)
                })
            }
        }
    )

    open fun helpSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            val context = LocalContext.current
            TextButton(onClick = { contactUs(context) }) { Text("Contact us") }
        },
        {
            TextButton(onClick = { resetOnboarding() }) { Text("Reset onboarding") }
        }
    )

    open fun legalSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            val context = LocalContext.current
            TextButton(onClick = { openPrivacyPolicy(context) }) { Text("Privacy policy") }
        },
        {
            val context = LocalContext.current
            TextButton(onClick = { openDonatePage(context) }) { Text("Donate") }
        }
    )

    open fun locationSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            Text("Location")
        },
        {
            Text("Default location")
        }
    )

    open fun newsSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            val context = LocalContext.current
            // Keyed on context so recomposition reuses the same flow. The label reads "" until
            // combine first emits.
            val sources by remember(context) { getSearchSources(context) }.collectAsState(initial = "")
            Text("Search sources: $sources")
        },
        {
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Save history")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setSaveHistory(it)
                })
            }
        },
        {
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Swipe between tabs")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setSwipeBetweenTabs(it)
                })
            }
        },
        {
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Notifications")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setNotifications(it)
                })
            }
        },
        {
            TextButton(onClick = { clearRecentCache() }) { Text("Clear recent articles") }
        },
        {
            TextButton(onClick = { clearFeedCache() }) { Text("Clear feeds") }
        },
        {
            TextButton(onClick = { runNewsRefresh() }) { Text("Refresh news") }
        },
        {
            TextButton(onClick = { postNotification() }) { Text("Post notification") }
        },
        {
            var checked by remember { mutableStateOf(false) }
            Row {
                Text("Use remote config")
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    setUseRemoteConfig(it)
                })
            }
        },
        {
            // Trailing space after the last news row.
            Spacer(modifier = Modifier.height(16.dp))
        }
    )

    @SuppressLint("SimpleDateFormat")
    open fun storageSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        {
            // Collects the StateFlow, so the button text updates when clearImageCache sets a new
            // status.
            val status by imageCacheStatus.collectAsState()
            TextButton(onClick = { clearImageCache() }) { Text("Clear image cache ($status)") }
        },
        {
            TextButton(onClick = { clearFeedCache() }) { Text("Clear feed cache") }
        },
        {
            TextButton(onClick = { clearRecentCache() }) { Text("Clear recent articles") }
        },
        {
            val context = LocalContext.current
            TextButton(onClick = { clearConfigCache(context) }) { Text("Clear config cache") }
        }
    )

    /**
     * Empty by default, so no weather rows appear unless a subclass overrides this.
     */
    open fun weatherSettings(): List<@Composable () -> Unit> = emptyList()

    companion object {
        const val PATREON = "https://www.patreon.com/sampleauthor?fan_landing=true"
        const val PRIVACY = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"
    }
    
}
