/*
 * Backs a settings screen by turning user actions into preference writes, cache clears and one-off
 * background work, all launched in viewModelScope or handed to the work manager. It holds the
 * preference stores, repositories and use cases. Each settings section is exposed as an open list
 * of composable rows built around this view model, so a subclass can replace a whole section. The
 * image cache summary lives in a state flow that is filled at construction and refreshed only
 * after the image cache is cleared. Setters launch their writes and return at once, so callers get
 * no completion signal.
 */
package com.zendedex.freader.presenters.settings

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
import com.zendedex.common.presenters.Preference
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.use_case.GetConfigUseCase
import com.zendedex.common.repository.use_case.RefreshConfigUseCase
import com.zendedex.common.sendEmail
import com.zendedex.freader.R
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
    /**
     * One-line summary of image count, used space and maximum size; it stays empty until the init
     * block fills it.
     */
    val imageCacheStatus = MutableStateFlow("")

    init {
        // Computed once here, so images downloaded later are not reflected until clearImageCache
        // recomputes the summary.
        updateImageCacheStatus()
    }

    /**
     * Collects the refresh flow in viewModelScope, so collection stops when the view model is
     * cleared, and the passed context is held by the collector for that long. Each emission maps
     * to one toast: Loading shows the in-progress toast, Success the success toast, and every
     * other state falls to the error toast.
     */
    fun clearConfigCache(context: Context) {
        refreshConfigUseCase()
            .onEach {
                when (it) {
                    is Resource.Loading -> viewModelScope.launch {
                        showResettingConfigToast(context)
                    }

                    is Resource.Success -> viewModelScope.launch {
                        showResetConfigSuccessToast(context)
                    }

                    else ->
                        viewModelScope.launch {
                            showResetConfigErrorToast(context)
                        }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clearFeedCache() {
        // Runs on the IO dispatcher, off the main thread; the call returns before the clear has
        // finished.
        viewModelScope.launch(context = Dispatchers.IO) {
            feedRepository.clearFeeds()
        }
    }

    fun clearImageCache() {
        // The memory and disk caches are cleared separately, and either step is skipped when the
        // loader has no such cache; the status is then recomputed so the summary matches the
        // emptied disk cache.
        application.imageLoader.memoryCache?.clear()
        application.imageLoader.diskCache?.clear()
        updateImageCacheStatus()
    }

    fun clearRecentCache() {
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
     * combine emits only after all three preference flows have emitted at least once; the result
     * lists enabled sources in fixed order, so the first and third enabled gives "Google, Reddit"
     * and none enabled gives an empty string.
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
     * Private, but reachable from the legal rows, which capture the composition's context.
     */
    private fun openDonatePage(context: Context) {
        // Opening the link is launched in viewModelScope, so it is dropped if the view model is
        // cleared first.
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
        // KEEP means a repeat request made while work with this unique name is pending or running
        // is ignored rather than queued again.
        WorkManagerImpl.getInstance(application).enqueueUniqueWork(
            "NewsNotificationWorker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(NewsNotificationWorker::class.java)
        )
    }

    fun resetOnboarding() {
        viewModelScope.launch {
            // The write is launched, so it completes after this method returns.
            appPrefs.setOnboarded(false)
        }
    }

    fun runNewsRefresh() {
        // The unique name is the worker's tag plus a suffix, which keeps this one-off run apart
        // from work enqueued under the bare tag; KEEP again drops repeats while one is pending.
        WorkManagerImpl.getInstance(application).enqueueUniqueWork(
            NewsRefreshWorker.TAG + "one_time", ExistingWorkPolicy.KEEP,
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
        // With no disk cache or no readable directory the file count falls back to 1, so removing
        // the journal gives 0. Integer division counts pairs: 7 files leave 6 after the journal,
        // which gives 3 images, while a lone journal takes the else branch and gives 0.
        val imageCount =
            if (images > 0) {
                images / 2
            } else {
                0
            }
        // Both sizes fall back to zero when no disk cache is configured, so the summary then shows
        // zero over zero in the formatter's units.
        val spaceTaken =
            humanReadableByteCount(application.imageLoader.diskCache?.size ?: 0L)
        val currentMaxSpace =
            humanReadableByteCount(application.imageLoader.diskCache?.maxSize ?: 0)
        imageCacheStatus.value = "Images: $imageCount" + ", Space: $spaceTaken / $currentMaxSpace"
    }

    /**
     * The screen invokes each section's lambdas in list order; the first five rows are helper
     * objects built around this view model and invoked directly inside their lambdas.
     */
    open fun appSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { BaseSettingsViewModelAppSettings1(this)() },
        { BaseSettingsViewModelAppSettings2(this)() },
        { BaseSettingsViewModelAppSettings3(this)() },
        { BaseSettingsViewModelAppSettings4(this)() },
        { BaseSettingsViewModelAppSettings5(this)() },
        { AppSettingsAutoCompleteItem(this)() },
        { AppSettingsNotificationsItem(this)() }
    )

    /**
     * Debug rows that can toggle remote config, post a test notification and trigger a one-off
     * news refresh.
     */
    open fun debugSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { RemoteConfigSwitch(this)() },
        { PostNotificationPreference(this)() },
        { NewsRefreshPreference(this)() }
    )

    open fun helpSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { HelpSettingsContent(this) },
        { HelpSettingsSwitch(this) }
    )

    open fun legalSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { LegalSettingsContent(this) },
        { LegalLicencesContent(this) },
        {
            // The context is read inside the composable because openDonatePage needs one, and only
            // a lambda running in composition can read LocalContext.
            val context = LocalContext.current
            Preference(R.string.donate, stringResource(R.string.check_out_patreon)) { openDonatePage(context) }
        }
    )

    open fun locationSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { LocationManageContent(this) },
        { LocationProviderContent(this) }
    )

    /**
     * Row order here is display order; some rows are preference objects rendered through Content,
     * others are composables that take this view model.
     */
    open fun newsSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { NewsSettingsCategoriesItem(this) },
        { NewsSettingsLayoutItem(this) },
        { NewsSettingsSwipeItem(this) },
        { NewsRefreshPreference(this).Content() },
        { MaxFeedsPreference(this).Content() },
        { SearchSourcesPreference(this).Content() },
        { NewsSettingsContent(this) },
        { IgnoredSourcesPreference(this).Content() },
        { NotificationSourcesPreference(this).Content() },
        `ComposableSingletons$BaseSettingsViewModelKt`.lambda_5
    )

    /**
     * These storage rows are called with no arguments, unlike the other sections.
     */
    open fun storageSettings(): List<@Composable () -> Unit> = listOf<@Composable () -> Unit>(
        { ImageQualitySetting() },
        { ClearImageCacheSetting() },
        { ClearFeedCacheSetting() },
        { ClearConfigCacheSetting() }
    )

    /**
     * Empty by default, so this section shows no rows unless a subclass overrides it.
     */
    open fun weatherSettings(): List<@Composable () -> Unit> = emptyList()

    /**
     * Link targets that the donate row and openPrivacyPolicy pass to the URL handler.
     */
    companion object {
        const val PATREON = "https://www.patreon.com/sampleauthor?fan_landing=true"
        const val PRIVACY = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing"
    }
    
}
