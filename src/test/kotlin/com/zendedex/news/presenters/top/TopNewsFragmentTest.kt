/*
 * Robolectric tests that open the Top news screen of MainActivity and check which articles it
 * lists. The first test stores three fresh Top articles, launches the activity with the intent of
 * the Top news shortcut and waits for TopNewsFragment with all three titles. It then pins the
 * shortcut from the header's overflow menu and reads back the pinned shortcuts. The second test
 * stores one Top article two days old, opens Top news from the launcher and waits for the titles
 * that FeedStandIn serves for top.xml.
 */
package com.zendedex.news.presenters.top

import android.app.Application
import android.content.pm.ShortcutManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.model.Categories
import com.zendedex.freader.MainActivity
import com.zendedex.freader.R
import com.zendedex.freader.appSingleton
import com.zendedex.freader.goOnline
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.freader.startWorkManager
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.NewsFeed
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp") // room for the three articles in every list layout
class TopNewsFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun standIns() = FeedStandIn.install()
    }

    /**
     * The empty rule launches no activity, so each test starts its own through ActivityScenario
     * and the rule queries the content of that activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * These titles are both stored and waited for, so changing one string changes both the data
     * and the check.
     */
    private val titles = listOf("Harbour bridge reopens", "City council passes budget", "Rain expected all week")

    @Test
    fun theTopNewsShortcutListsTheArticlesCachedForTopAndItsMenuPinsTheShortcut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The DAO comes from the Hilt graph through SaveArticleWorker's entry point, so the test
        // writes to the database the app itself reads.
        val feedDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao()
        // Article i is dated i minutes before now: i = 2 gives now − 120,000 ms, so all three are
        // recent and each has its own date.
        val now = System.currentTimeMillis()
        runBlocking {
            // Clearing first leaves exactly the three articles below as stored feeds.
            feedDao.deleteAllNewsFeeds()
            // Fresh articles of the Top category, stored as a feed: the use case serves them from the cache without a refresh.
            feedDao.insertNewsFeed(NewsFeed("https://dailycourier.example/top.xml", articles = realmListOf(
                *titles.mapIndexed { i, title ->
                    Article("https://dailycourier.example/$i", title, now - i * 60_000L, feedName = "Daily Courier",
                        sourceId = "daily-courier", categories = realmListOf(Categories.Top.name))
                }.toTypedArray()
            )))
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        // WorkManager is started only after the data and prefs above are stored and before the
        // activity is launched.
        startWorkManager()

        // The pinned shortcut's own intent, as TopNewsViewModel builds it.
        val shortcut = appSingleton<com.zendedex.common.utils.ShortcutManager>("providesShortcutManagerProvider")
            .getShortcutInfo(app.getString(com.zendedex.common.R.string.top_news), "com.zendedex.common.ACTION_TOP_NEWS")
        ActivityScenario.launch<MainActivity>(shortcut.intent).use { scenario ->
            fun shown(): Any? { var f: Any? = null; scenario.onActivity { f = it.supportFragmentManager.findFragmentById(R.id.main_activity) }; return f }
            // onAllNodesWithText gives an empty list while nothing matches, so the wait polls
            // without failing; it ends when the fragment and every title are present.
            compose.waitUntil(10_000) { shown() is TopNewsFragment && titles.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
            titles.forEach { compose.onNodeWithText(it).assertIsDisplayed() }

            // The overflow button, at the right end of the header; its one item pins the shortcut.
            val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            // The header is taken to be the topmost row of buttons. For example, with buttons
            // whose tops are 24, 24 and 300 and whose right edges are 56 and 384 on the row at 24,
            // barTop is 24 and the button ending at 384 is clicked.
            val nodes = buttons.fetchSemanticsNodes()
            val barTop = nodes.minOf { it.boundsInRoot.top }
            buttons[nodes.indices.filter { nodes[it].boundsInRoot.top == barTop }.maxBy { nodes[it].boundsInRoot.right }].performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Add to home screen").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Add to home screen").performClick()
            // This is the platform's ShortcutManager; the app's class of the same name is written
            // out in full above.
            val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
            // Exactly one shortcut must be pinned, with the label "Top news" and the same action
            // the intent was built with.
            assertEquals(listOf("Top news" to "com.zendedex.common.ACTION_TOP_NEWS"), pinned.map { it.shortLabel.toString() to it.intent!!.action })
        }
    }

    @Test
    fun theTopNewsPageListsTheStandInsArticlesWhenTheStoredOnesAreStale() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Online, as a phone with internet: the app fetches feeds again.
        goOnline()
        // The reset puts top.xml back to its initial items and counts and clears down, whatever an
        // earlier test changed.
        FeedStandIn.reset()
        val feedDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao()
        // 2 × 24 × 3,600,000 ms is 172,800,000 ms before now.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3_600_000L
        runBlocking {
            feedDao.deleteAllNewsFeeds()
            // Top articles stored two days ago: stale, so the page fetches the Top feeds again.
            feedDao.insertNewsFeed(NewsFeed("https://daily-courier.example/rss/archive.xml", articles = realmListOf(
                Article("https://daily-courier.example/news/old", "Last week's ferry strike ends", twoDaysAgo, feedName = "Daily Courier",
                    sourceId = "daily-courier", categories = realmListOf(Categories.Top.name))
            )))
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        val served = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.map { it.title }

        launchFromLauncher().use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Top news").fetchSemanticsNodes().isNotEmpty() }
            // The text can match more than one node; the first is clicked.
            compose.onAllNodesWithText("Top news")[0].performClick()
            // The test has no assertion after this line: waitUntil throws if the served titles are
            // not all shown within 20 s.
            compose.waitUntil(20_000) { served.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        }
    }
}
