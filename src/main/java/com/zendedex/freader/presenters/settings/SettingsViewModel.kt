/*
 * Provides the view model for the settings screen without adding behavior of its own: it receives
 * eleven injected dependencies and passes each, in the same order, to BaseSettingsViewModel, so
 * any settings behavior comes from that superclass.
 */
package com.zendedex.freader.presenters.settings

import android.app.Application
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.navigation.UrlHandler
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.use_case.GetConfigUseCase
import com.zendedex.common.repository.use_case.RefreshConfigUseCase
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.repository.local.LocationPrefs
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.repository.local.NewsPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Arguments are forwarded by position, so adding, removing or reordering a constructor parameter
 * needs the matching change in the superclass call below; Hilt fills every parameter through the
 * injected constructor.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    application: Application,
    appPrefs: AppPrefs,
    newsPrefs: NewsPrefs,
    feedRepository: FeedRepository,
    commonPrefs: CommonPrefs,
    getConfigUseCase: GetConfigUseCase,
    urlHandler: UrlHandler,
    navigationManager: NavigationManager,
    locationPrefs: LocationPrefs,
    getDefaultLocationUseCase: GetDefaultLocationUseCase,
    refreshConfigUseCase: RefreshConfigUseCase
) : BaseSettingsViewModel(
    application, appPrefs, newsPrefs, feedRepository, commonPrefs, getConfigUseCase,
    urlHandler, navigationManager, locationPrefs, getDefaultLocationUseCase, refreshConfigUseCase
)
