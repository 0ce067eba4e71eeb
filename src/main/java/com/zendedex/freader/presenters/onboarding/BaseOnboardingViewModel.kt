/*
 * Shows a set of onboarding pages and lets a subclass say which pages. MainContent lays them out
 * in a horizontal pager above a bottom section. That section gets two callbacks: one saves the
 * onboarded flag in AppPrefs right away, and the other moves to the next page or saves the flag on
 * the last page. runNewsRefresh is separate and queues a single news refresh through WorkManager.
 */
package com.zendedex.freader.presenters.onboarding

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.work.NewsRefreshWorker
import kotlinx.coroutines.launch

abstract class BaseOnboardingViewModel(
    private val context: Application, private val appPrefs: AppPrefs
) : ViewModel() {

    /**
     * Both the pager's page count and each page's content come from this list, so the page index
     * the pager passes in always points into it.
     */
    abstract val items: List<OnboardingItemData>



    @Composable
    fun MainContent() {
        // This scope lives as long as MainContent stays in composition, so a scroll animation or
        // prefs write it launched is cancelled when the screen leaves.
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                .testTag("Test Onboarding"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val state = rememberPagerState(initialPage = 0) { items.size }
            HorizontalPager(
                state = state, modifier = Modifier
                    .fillMaxSize()
                    .weight(0.8f)
                    .testTag("Pager")
            ) {
                OnboardingItem(item = items[it])
            }

            // BottomSection gets the page count and the current page, then two lambdas: the first
            // always marks onboarding finished no matter which page is showing.
            BottomSection(items.size, state.currentPage, {
                coroutineScope.launch {
                    appPrefs.setOnboarded(true)
                }
            }, {
                // With 3 items, a tap on page 1 scrolls to page 2. On page 2, 3 < 3 is false, so
                // the tap saves the onboarded flag instead of scrolling.
                if (state.currentPage + 1 < items.size)
                    coroutineScope.launch {
                        state.animateScrollToPage(state.currentPage + 1)
                    }
                else
                    coroutineScope.launch {
                        appPrefs.setOnboarded(true)
                    }
            })
        }
    }

    fun runNewsRefresh() {
        // KEEP drops this request while a unique work named NewsRefreshWorker.TAG + "one_time" is
        // still pending or running, so repeated calls do not stack refreshes.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                NewsRefreshWorker.TAG + "one_time",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<NewsRefreshWorker>().build()
            )
    }

}
