package com.zendedex.freader

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.LayoutOptions
import com.zendedex.common.NetworkChecker
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings → Layout, as a phone online with the stand-ins draws the Top news articles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LayoutSettingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** DataStore stays from test to test in one run: the layout goes back to its default. */
    @After
    fun defaultLayout() = runBlocking { appSingleton<CommonPrefs>("commonPrefsProvider").setLayoutOptions(LayoutOptions.STAGGERED_COLUMN) }

    @Test
    fun largeThenSmallCardsShowOnTopNewsAndALostNetworkFallsBackToSimple() {
        installStandIns()
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            // No articles stored by earlier tests: Top news lists what the feed stand-in serves.
            EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao().deleteAllNewsFeeds()
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        launchFromLauncher().use { scenario ->
            waitFor { compose.onAllNodesWithText("Dash").fetchSemanticsNodes().isNotEmpty() }
            assertTrue("online once started", appSingleton<NetworkChecker>("networkCheckerProvider").state.value)

            // The staggered column draws the first article large and the second small: each choice differs from it.
            chooseLayoutAndOpenTopNews(scenario, "Large cards")
            waitFor("both first articles large") { firstTwoDrawnAs() == listOf("large", "large") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            chooseLayoutAndOpenTopNews(scenario, "Small cards")
            waitFor("both first articles small") { firstTwoDrawnAs() == listOf("small", "small") }

            // The network lost for longer than 5 s: the list is drawn simple and the user is told.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            waitFor("both first articles simple") { firstTwoDrawnAs() == listOf("simple", "simple") }
            assertEquals("No network connection", ShadowToast.getTextOfLatestToast())
        }
    }

    /** From the dashboard: the gear, the Layout row and [choice] in its dialog, back, then the Top news page. */
    private fun chooseLayoutAndOpenTopNews(scenario: ActivityScenario<MainActivity>, choice: String) {
        waitFor { compose.onAllNodesWithText("Dash").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Settings Button").performClick()
        waitFor { compose.onAllNodesWithText("Theme").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Test SettingsScreen").performScrollToNode(hasText("Layout"))
        compose.onNodeWithText("Layout").performClick()
        waitFor { compose.onAllNodesWithText(choice).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(choice).performClick()
        // The dialog closes once the choice is stored.
        waitFor("the layout dialog closed") { compose.onAllNodesWithText(choice).fetchSemanticsNodes().isEmpty() }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { compose.onAllNodesWithText("Top news").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Top news")[0].performClick()
    }

    /**
     * How the list's first two articles are drawn: "large" when the source line comes before the
     * title, "small" when the title leads beside a thumbnail, "simple" when it leads at the row's start.
     */
    private fun firstTwoDrawnAs(): List<String> {
        val titles = FeedStandIn.channels.flatMap { it.items }.map { it.title }
        val items = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("Test ArticleListView")))
            .fetchSemanticsNodes().filter { item -> item.texts().any { it in titles } }
            .sortedBy { it.boundsInRoot.top }
        return items.take(2).map { item ->
            val title = item.texts().first { it in titles }
            val titleNode = compose.onAllNodes(hasText(title), useUnmergedTree = true).fetchSemanticsNodes()
                .first { item.boundsInRoot.contains(it.boundsInRoot.center) }
            when {
                item.texts().first() != title -> "large"
                titleNode.boundsInRoot.left - item.boundsInRoot.left > with(compose.density) { 100.dp.toPx() } -> "small"
                else -> "simple"
            }
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitFor(what: String = "", condition: () -> Boolean) =
        compose.waitUntil(what, 20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
}
