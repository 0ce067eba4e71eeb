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
import com.zendedex.news.presenters.common.swipeAwayOneOfTwo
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

    @get:Rule
    val crashTrap = CrashTrap()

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
        val (kept, swiped) = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.take(2).map { it.title }

        launchFromLauncher().use { scenario ->
            waitFor("Top news")
            val crashes = crashTrap.trap(compose)
            compose.onAllNodesWithText("Top news")[0].performClick()
            // Opening an article (in the browser) records it in the history.
            listOf(kept, swiped).forEach { title ->
                waitFor(title)
                compose.onNodeWithText(title).performClick()
            }
            // Each tap stores the article from the page's view model, which going back clears: let both land.
            val articleDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().articleDao()
            compose.waitUntil("both articles stored", 20_000) { idle(); runBlocking { articleDao.getRecentArticlesFlow().first() }.size == 2 }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Following")
            compose.onNodeWithText("Following").performClick()
            waitFor("Recent articles")
            compose.onNodeWithText("Recent articles").performClick()

            swipeAwayOneOfTwo(compose, kept, swiped)

            // The header's delete button (the second icon) clears the history and goes back to Following, which then has no recent section.
            compose.onAllNodes(hasContentDescription("Back"))[1].performClick()
            waitFor("Saved articles")
            compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText("Recent articles").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText(kept).assertDoesNotExist()
            assertEquals(emptyList<Throwable>(), crashes)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(text: String) =
        compose.waitUntil("\"$text\" shown", 20_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
