/*
 * Binds BaseMainActivityViewModel to its injected application, URL handler, navigation manager and
 * news preferences. All of its behaviour lives in the base class.
 */
package com.zendedex.freader

import android.app.Application
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.navigation.UrlHandler
import com.zendedex.news.repository.local.NewsPrefs
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    context: Application,
    urlHandler: UrlHandler,
    navigationManager: NavigationManager,
    newsPrefs: NewsPrefs
) : BaseMainActivityViewModel(context, urlHandler, navigationManager, newsPrefs)
