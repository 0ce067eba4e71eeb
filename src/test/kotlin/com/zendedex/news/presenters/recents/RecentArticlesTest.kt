/*
 * Checks that with history on, opened articles are listed under Recent articles, a swiped one
 * leaves while the other stays, and the header's delete clears the rest. Feeds and recent articles
 * are cleared and history turned on before launch, and turned off again after the test. The shared
 * helper opens two Top news articles, waiting until each is stored as recent, then swipes one away
 * on the Recent articles list. Exceptions trapped by CrashTrap during the run must be none.
 */
package com.zendedex.news.presenters.recents

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendedex.freader.CrashTrap
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.presenters.common.takeTwoFromTopNewsThenSwipeOneAway
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RecentArticlesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Used after launch to collect exceptions thrown while the test drives the app; the test
     * asserts none were collected.
     */
    @get:Rule
    val crashTrap = CrashTrap()

    /**
     * Turns history off afterwards, so this test's setting does not carry over.
     */
    @After
    fun historyOff() = runBlocking { appSingleton<NewsPrefs>("newsPrefsProvider").setSaveHistory(false) }

    @Test
    fun withHistoryOnOpenedArticlesAreListedOneSwipesAwayAndClearAllEmptiesThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        installStandIns()
        runBlocking {
            appSingleton<FeedRepository>("feedRepositoryProvider").run { clearFeeds(); clearRecentArticles() }
            appSingleton<NewsPrefs>("newsPrefsProvider").setSaveHistory(true)
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        // The first two items of the top channel; the first is kept and the second swiped, so the
        // channel needs at least two items.
        val (kept, swiped) = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.take(2).map { it.title }

        launchFromLauncher().use { scenario ->
            waitFor("Top news")
            // Trapping starts once the dashboard shows "Top news".
            val crashes = crashTrap.trap(compose)
            val articleDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().articleDao()
            takeTwoFromTopNewsThenSwipeOneAway(compose, scenario, kept, swiped, "Recent articles", ::waitFor) { title ->
                // Opening an article (in the browser) records it in the history, from the page's view model.
                compose.onNodeWithText(title).performClick()
                // Reads the first emission of the recent-articles flow on each poll, until one row
                // has this title.
                compose.waitUntil("\"$title\" stored", 20_000) { idle(); runBlocking { articleDao.getRecentArticlesFlow().first() }.any { it.title == title } }
            }

            // The header's delete button clears the history and goes back to Following, which then has no recent section.
            compose.onAllNodes(hasContentDescription("Delete"))[0].performClick()
            // "Saved articles" showing means the app is back on Following.
            waitFor("Saved articles")
            compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText("Recent articles").fetchSemanticsNodes().isEmpty() }
            // Once history is cleared, the kept article is gone too.
            compose.onNodeWithText(kept).assertDoesNotExist()
            assertEquals(emptyList<Throwable>(), crashes)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits up to 20 seconds for the text, draining the main looper on each poll.
     */
    private fun waitFor(text: String) =
        compose.waitUntil("\"$text\" shown", 20_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
