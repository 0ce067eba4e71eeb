/*
 * Turns background news refresh off and on as the activity starts and stops, and sends incoming
 * intents to navigation. The refresh interval from preferences is collected into a StateFlow so
 * onStop can read its latest value at once. onStart cancels the unique "NewsRefreshWorker" job,
 * and onStop enqueues it again under the same name. handleIntentAction chooses by intent action
 * between openFragment, which passes a fragment to the navigation manager, and openArticle, which
 * passes a URL to the URL handler; both launch in viewModelScope on the IO dispatcher.
 */
package com.zendedex.freader

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zendedex.common.Constants
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.navigation.UrlHandler
import com.zendedex.news.presenters.favorites.FavoritesFragment
import com.zendedex.news.presenters.local.LocalFragment
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.presenters.top.TopNewsFragment
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.work.NewsRefreshWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseMainActivityViewModel(
    private val context: Application,
    private val urlHandler: UrlHandler,
    private val navigationManager: NavigationManager,
    private val newsPrefs: NewsPrefs,
) : ViewModel() {

    /**
     * Collection starts when the view model is built; until preferences emit, the value is 0,
     * which onStop treats as no refresh.
     */
    private val newsRefreshInterval: StateFlow<Long> = newsPrefs.getRefreshInterval()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    // Cancels the scheduled periodic news refresh.
    open fun onStart() {
        val workManager = WorkManager.getInstance(context)
        // The name must match the one in onStop, or the scheduled job would survive this call.
        workManager.cancelUniqueWork("NewsRefreshWorker")
    }

    // Schedules the periodic news refresh when a refresh interval is set.
    open fun onStop() {
        viewModelScope.launch(Dispatchers.IO) {
            val interval = newsRefreshInterval.value
            val workManager = WorkManager.getInstance(context)
            // A zero or negative interval schedules nothing, and because onStart already cancelled
            // the job, refresh stays off.
            if (interval > 0) {
                val networkConstraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(true)
                    .setRequiresStorageNotLow(true)
                    .build()

                // The job repeats every interval minutes, with a 5-minute flex window; with
                // interval 60 it may run in the last 5 minutes of each hour.
                val workRequest =
                    PeriodicWorkRequestBuilder<NewsRefreshWorker>(
                        interval,
                        TimeUnit.MINUTES,
                        5L,
                        TimeUnit.MINUTES
                    ).apply {
                        setConstraints(networkConstraints)
                        // Delaying the first run by one interval keeps it from firing as soon as
                        // the app leaves the foreground.
                        setInitialDelay(interval, TimeUnit.MINUTES)
                    }
                        .build()

                // UPDATE changes an already enqueued job under this name to the new request
                // instead of adding a second one.
                workManager.enqueueUniquePeriodicWork(
                    "NewsRefreshWorker",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    workRequest
                )
            }
        }

    }

    private fun openArticle(context: Context, url: String?) {
        // A null or empty URL returns here and never reaches the URL handler.
        if (url.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            delay(50L)
            urlHandler.openUrl(context, url)
        }
    }

    open fun handleIntentAction(context: Context, intent: Intent) {
        // A null or unlisted action does nothing.
        when (intent.action) {
            "com.zendedex.common.ACTION_SOURCE" -> {
                // A missing extra makes requireNotNull throw IllegalArgumentException.
                val key = requireNotNull(intent.getStringExtra("com.zendedex.common.ACTION_EXTRA"))
                openFragment(context, SourceFragment.getInstance(key))
            }

            "com.zendedex.common.ACTION_ARTICLE" -> {
                val articleUrl = intent.getStringExtra("com.zendedex.common.ACTION_ARTICLE_EXTRA_URL")
                openArticle(context, articleUrl)
            }

            "com.zendedex.common.ACTION_FAVORITES" -> {
                openFragment(context, FavoritesFragment())
            }

            "com.zendedex.common.ACTION_LOCAL" -> {
                // Unlike the source action, a missing extra here becomes an empty string instead
                // of an exception.
                openFragment(context, LocalFragment.getInstance(intent.getStringExtra("com.zendedex.common.ACTION_EXTRA") ?: ""))
            }

            "com.zendedex.common.ACTION_TOP_NEWS" -> {
                openFragment(context, TopNewsFragment())
            }
        }
    }

    /**
     * Navigation waits Constants.FRAG_DELAY inside viewModelScope, so it is dropped if the view
     * model is cleared before the delay ends.
     */
    fun openFragment(context: Context, fragment: Fragment) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(Constants.FRAG_DELAY)
            navigationManager.navigate(context, fragment)
        }
    }
}
