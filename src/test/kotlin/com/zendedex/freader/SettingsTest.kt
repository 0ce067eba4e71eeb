/*
 * Drives the Settings screen through Compose test finders under Robolectric and checks that each
 * choice reaches where it is kept or used: CommonPrefs, the category and news databases,
 * WorkManager, or the dashboard it changes. Every test runs its steps inside inSettings, which
 * marks the user onboarded, launches MainActivity from the launcher, waits for the dashboard and
 * opens Settings, then hands the block the ActivityScenario. The helpers row, waitFor and
 * waitForText find rows by scrolling the tagged Settings list and poll conditions while draining
 * the main looper, so work the app posts there runs during each wait. CommonPrefs outlives a
 * single test, so the @After method puts back the choices these tests change.
 */
package com.zendedex.freader

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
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
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.zendedex.common.LayoutOptions
import com.zendedex.common.NetworkChecker
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.presenters.settings.ImageQualityDialogFragment
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.NewsFeed
import com.zendedex.news.work.NewsNotificationWorker
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import io.realm.kotlin.ext.realmListOf
import java.time.Duration
import kotlinx.coroutines.flow.first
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

/**
 * Every test here runs at 360×640 dp, so the pixel distances the tests measure or drag are the
 * same on each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTest {

    /**
     * An empty rule sets no content of its own: the finders search the composition of the activity
     * each test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context, used for Hilt entry points and system services.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same CommonPrefs the app reads, so a value the UI writes can be read back here through
     * its flows.
     */
    private val commonPrefs = appSingleton<CommonPrefs>("commonPrefsProvider")

    /** DataStore stays from test to test in one run: the choices these tests make go back to their defaults. */
    @After
    fun defaults() = runBlocking {
        // These are the values the tests expect at start: "System default" in the theme row needs
        // SYSTEM, and the switches must start off so one click turns them on.
        commonPrefs.setAutoCompleteProvider(AutoCompleteProvider.DUCKDUCKGO)
        commonPrefs.setNotifications(false)
        commonPrefs.setRemoteConfig(false)
        commonPrefs.setLayoutOptions(LayoutOptions.STAGGERED_COLUMN)
        commonPrefs.setThemeOptions(ThemeOptions.SYSTEM)
    }

    @Test
    fun choosingDarkInTheThemeDialogStoresItAndShowsItInTheRow() {
        inSettings {
            // The row merges its title and summary into one node, so both texts match the same
            // node; System default holds only if the reset has run.
            compose.onNode(hasText("Theme") and hasText("System default")).assertExists()
            compose.onNodeWithText("Theme").performClick()
            // The dialog is composed after the click, so its option is waited for rather than
            // looked up at once.
            waitForText("Dark")
            compose.onNodeWithText("Dark").performClick()
            // The store is written asynchronously, so the flow is polled until it reports DARK.
            compose.waitUntil(10_000) { runBlocking { commonPrefs.themeOptions.first() } == ThemeOptions.DARK }
            assertEquals(ThemeOptions.DARK, runBlocking { commonPrefs.themeOptions.first() })
            // The dialog is gone and the row's summary tells the new theme.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Light").fetchSemanticsNodes().isEmpty() }
            // After the dialog closes the row's merged summary reads Dark.
            compose.onNode(hasText("Theme") and hasText("Dark")).assertExists()
            // Going back to the dialog and choosing Light: this second choice is stored too.
            compose.onNodeWithText("Theme").performClick()
            waitForText("Light")
            compose.onNodeWithText("Light").performClick()
            compose.waitUntil(10_000) { runBlocking { commonPrefs.themeOptions.first() } == ThemeOptions.LIGHT }
            // No "Dark" node left means the dialog closed and the row's summary no longer says
            // Dark.
            waitFor { compose.onAllNodesWithText("Dark").fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("Theme") and hasText("Light")).assertExists()
        }
    }

    @Test
    fun theSuggestionsDialogTheNotificationsSwitchAndTheRemoteConfigSwitchStoreTheirChoices() {
        // Called before the test as well as after it, so the provider starts at DuckDuckGo and
        // both switches start off whatever ran earlier in the run.
        defaults()
        inSettings {
            // row scrolls the lazy Settings list first; a row not yet composed would not be found
            // by text.
            row("Search suggestions").performClick()
            waitForText("Google suggestions")
            compose.onNodeWithText("Google suggestions").performClick()
            waitFor { runBlocking { commonPrefs.autoCompleteProvider.first() } == AutoCompleteProvider.GOOGLE }
            // The row's summary names the new provider once the stored value has reached the UI.
            waitFor { compose.onAllNodes(hasText("Search suggestions") and hasText("Google")).fetchSemanticsNodes().isNotEmpty() }

            // Each switch starts false after defaults(), so one click makes the waited-for flow
            // emit true.
            row("Notifications").performClick()
            waitFor { runBlocking { commonPrefs.notificationsEnabled().first() } }
            row("Remote config").performClick()
            waitFor { runBlocking { commonPrefs.useRemoteConfig().first() } }
        }
    }

    @Test
    fun aCategoryDisabledAndAnotherMovedShowSoOnTheHeadlineTab() {
        // The categories database the app itself uses, reached through a worker's Hilt entry
        // point.
        val categoryDao = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb.categoryDao()
        // The categories as the bundled config gives them: YouTube off, the headline ones on, in its order.
        val configOrder = listOf("YouTube", "Top", "World", "US", "Politics", "Technology", "Science", "Business", "Health", "Sports", "Entertainment")
        // Puts the stored categories back in the config order and enables all but YouTube, so
        // moves and closes made by earlier runs do not carry over; an id missing from configOrder
        // gets index -1 and sorts first.
        runBlocking {
            val stored = categoryDao.getCategoryEntitiesFlow().first()
            categoryDao.updateCategories(stored.sortedBy { configOrder.indexOf(it.id) })
            stored.forEach { categoryDao.updateCategory(it, it.id != "YouTube") }
        }
        // The enabled headline categories' names in their stored order, read again on each poll of
        // a wait.
        fun enabled() = runBlocking { categoryDao.getHeadlineCategoriesFlow().first() }.map { it.name }
        inSettings { scenario ->
            row("Headline categories").performClick()
            waitForText("Politics")
            // Close World, then drag Politics above U.S.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("World"))).performClick()
            // Waits for both the store and the list, so the drag that follows acts on a list
            // without World.
            waitFor { "World" !in enabled() && compose.onAllNodesWithText("World").fetchSemanticsNodes().isEmpty() }
            // A press held 100 ms past the long-press timeout starts the drag; ten 8 dp steps, 50
            // ms apart, then move Politics 80 dp up.
            compose.onNodeWithText("Politics").performTouchInput {
                down(center)
                advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
                repeat(10) { moveBy(Offset(0f, -8.dp.toPx())); advanceEventTime(50) }
                up()
            }
            // From Top, US, Politics (World closed), moving Politics up one row gives Top,
            // Politics, US.
            waitFor { enabled().take(3) == listOf("Top", "Politics", "US") }

            // Two back presses leave the categories page and then Settings, returning to the
            // dashboard.
            repeat(2) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
            waitForText("Headline")
            compose.onNodeWithText("Headline").performClick()
            // The tab shows U.S. although the stored category name is US.
            val tabs = listOf("Top", "Politics", "U.S.", "Technology")
            waitFor { tabs.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
            // Sorting the tabs by left edge and comparing with the list checks they are laid out
            // left to right in the stored order.
            assertEquals(tabs, tabs.sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left })
            compose.onNodeWithText("World").assertDoesNotExist()
        }
    }

    @Test
    fun theImageQualityDialogHasItsTitleAndClearFeedCacheEmptiesTheStoredArticles() {
        // The news database the app uses, reached through a worker's Hilt entry point.
        val newsDb = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb()
        runBlocking {
            // Replaces every stored feed with one feed of two articles.
            newsDb.newsFeedDao().deleteAllNewsFeeds()
            newsDb.newsFeedDao().insertNewsFeed(NewsFeed("https://daily-courier.example/rss/top.xml", articles = realmListOf(
                Article("https://daily-courier.example/news/a", "Harbour bridge reopens", System.currentTimeMillis()),
                Article("https://daily-courier.example/news/b", "City council approves budget", System.currentTimeMillis()),
            )))
        }
        inSettings { scenario ->
            // The image-quality dialog, headed by its own title
            row("Image quality").performClick()
            // Two matches mean the row title and the dialog's own title are both shown, so the
            // dialog is open.
            waitFor { compose.onAllNodesWithText("Image quality").fetchSemanticsNodes().size == 2 }
            // The dialog is found by its fragment tag and dismissed, since the test clicks no
            // button in it.
            scenario.onActivity { (it.supportFragmentManager.findFragmentByTag(ImageQualityDialogFragment.TAG) as DialogFragment).dismiss() }

            // Called only to scroll the row into view; its summary is read below.
            row("Clear feed cache")
            // Other tests may have stored articles too: the row counts every stored article.
            val stored = runBlocking { newsDb.articleDao().getArticlesCount().first() }
            // The summary reflects the count read just before, for example "2 articles stored"
            // when only this test's feed is stored.
            waitFor { compose.onAllNodes(hasText("Clear feed cache") and hasText("$stored articles stored")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Clear feed cache").performClick()
            // The count is a Long, so it is compared with 0L.
            waitFor { runBlocking { newsDb.articleDao().getArticlesCount().first() } == 0L }
            waitFor { compose.onAllNodes(hasText("Clear feed cache") and hasText("0 articles stored")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theDeveloperRowsEnqueueTheNewsRefreshAndTheNotificationWorkers() {
        val workManager = WorkManager.getInstance(app)
        // Removes finished work records, so work enqueued by earlier tests cannot satisfy the
        // checks below; get() blocks until pruning is done.
        workManager.pruneWork().result.get()
        // True when any work under the unique name carries the worker's class name as a tag, which
        // WorkManager adds to each request it builds.
        fun enqueued(name: String, worker: Class<*>) =
            workManager.getWorkInfosForUniqueWork(name).get().any { worker.name in it.tags }
        inSettings {
            row("Refresh news now").performClick()
            // The unique name under which the Refresh news now row enqueues its one-time refresh.
            waitFor { enqueued("NewsRefreshWorkerone_time", NewsRefreshWorker::class.java) }
            row("Allow notifications").performClick()
            waitFor { enqueued("NewsNotificationWorker", NewsNotificationWorker::class.java) }
        }
    }

    @Test
    fun largeThenSmallCardsShowOnTopNewsAndALostNetworkFallsBackToSimple() {
        // The servers the app calls are served and the network is online before launch.
        installStandIns()
        // No articles stored by earlier tests: Top news lists what the feed stand-in serves.
        runBlocking { EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao().deleteAllNewsFeeds() }
        // The first article is drawn large and the second small in the default layout, so each
        // choice below must change how at least one of them is drawn.
        inSettings { scenario ->
            assertTrue("online once started", appSingleton<NetworkChecker>("networkCheckerProvider").state.value)

            // The staggered column draws the first article large and the second small: each choice differs from it.
            chooseLayoutAndOpenTopNews(scenario, "Large cards")
            // Fetching and drawing the feed can take longer than the default 10 s wait.
            waitFor(20_000, "both first articles large") { firstTwoDrawnAs() == listOf("large", "large") }
            // Back from Top news to the dashboard, then into Settings again for the next layout.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Dash")
            openSettings()
            chooseLayoutAndOpenTopNews(scenario, "Small cards")
            waitFor(20_000, "both first articles small") { firstTwoDrawnAs() == listOf("small", "small") }

            // The network lost for longer than 5 s: the list is drawn simple and the user is told.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            // Tells every network callback the app registered that the active network is gone.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
            // Advances the main looper's clock 6 s, past the 5 s after which the app reacts to the
            // loss.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            waitFor(20_000, "both first articles simple") { firstTwoDrawnAs() == listOf("simple", "simple") }
            // The toast the app shows on the lost network.
            assertEquals("No network connection", ShadowToast.getTextOfLatestToast())
        }
    }

    /** From Settings: the Layout row and [choice] in its dialog, back, then the dashboard's Top news page. */
    private fun chooseLayoutAndOpenTopNews(scenario: ActivityScenario<MainActivity>, choice: String) {
        // The Layout row opens a dialog listing the layout choices.
        row("Layout").performClick()
        waitForText(choice)
        compose.onNodeWithText(choice).performClick()
        // The dialog closes once the choice is stored.
        waitFor(20_000, "the layout dialog closed") { compose.onAllNodesWithText(choice).fetchSemanticsNodes().isEmpty() }
        // Back from Settings to the dashboard.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("Top news")
        // "Top news" can appear on more than one node, so the first is clicked.
        compose.onAllNodesWithText("Top news")[0].performClick()
    }

    /**
     * How the list's first two articles are drawn: "large" when the source line comes before the
     * title, "small" when the title leads beside a thumbnail, "simple" when it leads at the row's start.
     */
    private fun firstTwoDrawnAs(): List<String> {
        // Titles the feed serves, used to tell article items from other clickable nodes in the
        // list.
        val titles = FeedStandIn.channels.flatMap { it.items }.map { it.title }
        // Clickable nodes inside the tagged article list that carry a known title, top to bottom.
        val items = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("Test ArticleListView")))
            .fetchSemanticsNodes().filter { item -> item.texts().any { it in titles } }
            .sortedBy { it.boundsInRoot.top }
        return items.take(2).map { item ->
            val title = item.texts().first { it in titles }
            // The unmerged tree gives the title text its own bounds; the copy whose centre lies
            // inside this item is the one measured.
            val titleNode = compose.onAllNodes(hasText(title), useUnmergedTree = true).fetchSemanticsNodes()
                .first { item.boundsInRoot.contains(it.boundsInRoot.center) }
            when {
                // Merged texts keep their order, so a first text other than the title means the
                // source line precedes it.
                item.texts().first() != title -> "large"
                // A title starting more than 100 dp right of the item's left edge sits beside a
                // thumbnail: 120 dp in counts as small, 16 dp as simple.
                titleNode.boundsInRoot.left - item.boundsInRoot.left > with(compose.density) { 100.dp.toPx() } -> "small"
                else -> "simple"
            }
        }
    }

    /**
     * A node without a Text property yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Onboarded, from the launcher: the dashboard's gear opens Settings. */
    private fun inSettings(block: (ActivityScenario<MainActivity>) -> Unit) {
        // Onboarded before launch, so the launcher opens the dashboard instead of the welcome
        // page.
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        // use closes the scenario after the block, also when the block throws.
        launchFromLauncher().use {
            waitForText("Dash")
            openSettings()
            block(it)
        }
    }

    /** The dashboard's gear, then Settings once it shows. */
    private fun openSettings() {
        compose.onNodeWithContentDescription("Settings Button").performClick()
        waitForText("Theme")
    }

    /** The Settings row titled [title], scrolled into view. */
    private fun row(title: String): SemanticsNodeInteraction {
        // The list is lazy, so it is scrolled to the row before the row is looked up by text.
        compose.onNodeWithTag("Test SettingsScreen").performScrollToNode(hasText(title))
        return compose.onNodeWithText(title)
    }

    /** Waits for [condition], running meanwhile what the app posts to the main looper. */
    private fun waitFor(timeout: Long = 10_000, what: String = "", condition: () -> Boolean) =
        compose.waitUntil(what, timeout) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun waitForText(text: String) =
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
