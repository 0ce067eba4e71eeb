/*
 * Checks that two Top news articles saved from the long-press sheet are listed under Saved
 * articles, and that swiping one away keeps the other. Feeds and saved articles are cleared before
 * launch. For each article the shared helper's step long-presses it, taps "Save article", waits
 * for the row in the DAO and then for the sheet to close. Exceptions trapped by CrashTrap during
 * the run must be none.
 */
package com.zendedex.news.presenters.saved

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.zendedex.freader.CrashTrap
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.presenters.common.takeTwoFromTopNewsThenSwipeOneAway
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SavedArticlesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Used after launch to collect exceptions thrown while the test drives the app.
     */
    @get:Rule
    val crashTrap = CrashTrap()

    @Test
    fun twoArticlesSavedFromTheSheetAreListedAndSwipingOneAwayKeepsTheOther() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        installStandIns()
        // The DAO comes from the Hilt graph the save worker uses, so it reads the rows the sheet's
        // save writes.
        val articleDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().articleDao()
        runBlocking {
            appSingleton<FeedRepository>("feedRepositoryProvider").clearFeeds()
            articleDao.deleteAllSavedArticles()
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        // First item is kept, second swiped; the channel needs at least two items.
        val (kept, swiped) = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.take(2).map { it.title }

        launchFromLauncher().use { scenario ->
            waitFor("Top news")
            val crashes = crashTrap.trap(compose)
            takeTwoFromTopNewsThenSwipeOneAway(compose, scenario, kept, swiped, "Saved articles", ::waitFor) { title ->
                compose.onNodeWithText(title).performTouchInput { longClick() }
                waitFor("Save article")
                compose.onNodeWithText("Save article").performClick()
                // The sheet saves in its own view model, which closing the sheet clears (cancelling a
                // save not yet run): the main looper, and so the closing, waits for the save.
                val saved = { runBlocking { articleDao.getSavedArticlesFlow().first() }.any { it.title == title } }
                // Polls the DAO for up to 200 × 50 ms = 10 seconds without idling the looper; the
                // sleeps stop once the row appears, and the test goes on even if it never does.
                repeat(200) { if (!saved()) Thread.sleep(50) }
                // The sheet has closed once its "Save article" text is gone.
                compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText("Save article").fetchSemanticsNodes().isEmpty() }
            }
            assertEquals(emptyList<Throwable>(), crashes)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits up to 10 seconds for the text, draining the main looper on each poll.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
