/*
 * Checks the actions in the source header for Daily Courier: the notification bell, save, ignore,
 * and add to home screen. Before each test, view models of the earlier test's app are stopped, the
 * source catalogue is refreshed or read and watched until it stays stored, and then the source's
 * saved, ignored and notification rows are cleared. Each test opens the source through the Sources
 * tab and checks the result in the database, then on the screen that lists it. Waits advance the
 * main looper's clock by 20 ms per poll, for up to 30 seconds.
 */
package com.zendedex.news.presenters.source

import android.app.Application
import android.content.pm.ShortcutManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.repository.local.ConfigCache
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.repository.use_case.RefreshConfigUseCase
import com.zendedex.freader.MainActivity
import com.zendedex.freader.appSingleton
import com.zendedex.freader.goOnline
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.freader.stopEarlierAppsViewModels
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SourceHeaderTest {

    /**
     * The feed handlers are installed once for the class; feed edits are reset before each test.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun standIns() = FeedStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The Hilt entry point gives the same CommonDb the app writes, so the checks read the app's
     * own rows.
     */
    private val commonDb: CommonDb = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb

    /**
     * Onboarded and online, with Daily Courier neither saved, ignored nor notifying. With Daily
     * Courier ignored there is no Top feed, so the dashboard fetches the catalogue anew (deleting the
     * stored one first): the earlier test's app is stopped before anything else, and a fetch it left
     * half done is made good here (the catalogue stays stored for a second). A fresh store gets the
     * catalogue first, as the app stores it, since the Sources tab reads it once and would stay empty
     * if it came later.
     */
    @Before
    fun aPlainSourceOnline() = runBlocking {
        // Stopped first, so a catalogue fetch left running by the earlier test can't delete the
        // sources mid-setup.
        stopEarlierAppsViewModels()
        val configRepository = appSingleton<ConfigRepository>("configRepositoryProvider")
        // A stopped fetch may have deleted the sources but not the config row: the app's own refresh mends that
        if (commonDb.sourceDao().getSource("daily-courier") == null) {
            RefreshConfigUseCase(configRepository, appSingleton<ConfigCache>("configCacheProvider")).get()
        } else {
            configRepository.getConfig()
        }
        var stored = 0
        // stored counts polls in a row that find the source, resetting to 0 on a miss; 10 polls
        // 100 ms apart is one second. After at most 150 polls setup goes on regardless, and once
        // stored reaches 10 the remaining iterations no longer sleep.
        repeat(150) { if (stored < 10) { stored = if (commonDb.sourceDao().getSource("daily-courier") != null) stored + 1 else 0; Thread.sleep(100) } }
        FeedStandIn.reset()
        commonDb.savedSourceDao().deleteSavedSource("daily-courier")
        commonDb.ignoredSourceDao().deleteAllIgnoredSources()
        commonDb.notificationSourceDao().deleteAllNotificationSources()
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        // Going online comes last, after the stores are settled.
        goOnline()
    }

    @Test
    fun theBellPutsTheSourceOnTheNotificationSourcesScreen() {
        launchFromLauncher().use { scenario ->
            openDailyCourier()
            compose.onNodeWithContentDescription("Test Notification Icon").performClick()
            // The flow's first emission must be exactly this one source id.
            waitUntil { runBlocking { commonDb.notificationSourceDao().notificationSourcesFlow.first() } == listOf("daily-courier") }

            back(scenario)
            openSettingsRow("Notification sources")
            waitFor(hasText("Daily Courier"))
        }
    }

    @Test
    fun saveListsTheSourceOnFollowing() {
        launchFromLauncher().use { scenario ->
            openDailyCourier()
            compose.onNodeWithContentDescription("Test Favorite Icon").performClick()
            waitUntil { commonDb.savedSourceDao().getSavedSource("daily-courier") != null }

            back(scenario)
            compose.onNodeWithText("Following").performClick()
            // The ancestor tag restricts the match to the Following content.
            waitFor(hasText("Daily Courier") and hasAnyAncestor(hasTestTag("Test FavoritesViewModel MainContent")))
        }
    }

    @Test
    fun ignoreHidesItsArticlesUntilUnignoredFromTheIgnoredSourcesScreen() {
        // An article of Daily Courier on the Headline tab, used to see it hidden and shown again.
        val article = hasText("City council approves budget")
        launchFromLauncher().use { scenario ->
            waitFor(hasText("Headline"))
            compose.onNodeWithText("Headline").performClick()
            waitFor(article)
            openDailyCourier()
            compose.onNodeWithContentDescription("Test Ignored Icon").performClick()
            waitUntil { commonDb.ignoredSourceDao().getIgnoredSourcesIds() == listOf("daily-courier") }

            back(scenario)
            compose.onNodeWithText("Headline").performClick()
            // Returning to Headline with the source ignored, the article must disappear.
            waitUntil { compose.onAllNodes(article).fetchSemanticsNodes().isEmpty() }

            openSettingsRow("Ignored sources")
            waitFor(hasText("Daily Courier"))
            // The unmerged tree exposes the clickable child beside the source's name, the control
            // that un-ignores it.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Daily Courier")), useUnmergedTree = true).performClick()
            waitUntil { commonDb.ignoredSourceDao().getIgnoredSourcesIds().isEmpty() }
            // Two backs leave the Ignored sources screen and then Settings, returning to where the
            // article was listed.
            back(scenario)
            back(scenario)
            waitFor(article)
        }
    }

    @Test
    fun addToHomeScreenPinsASourceShortcut() {
        launchFromLauncher().use {
            openDailyCourier()
            compose.onNodeWithContentDescription("Add to home screen").performClick()
            // Robolectric's ShortcutManager keeps pinned shortcut requests, so the pin can be read
            // back here.
            val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
            waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
            // single fails unless exactly one shortcut was pinned.
            val intent = shortcuts.pinnedShortcuts.single().intent!!
            assertEquals("com.zendedex.common.ACTION_SOURCE", intent.action)
            assertEquals("daily-courier", intent.getStringExtra("com.zendedex.common.ACTION_EXTRA"))
        }
    }

    /**
     * Takes the first "Daily Courier" node, as the name can show more than once; the bell icon
     * appearing means the header is shown.
     */
    private fun openDailyCourier() {
        waitFor(hasText("Sources"))
        compose.onNodeWithText("Sources").performClick()
        waitFor(hasText("Daily Courier"))
        compose.onAllNodesWithText("Daily Courier").onFirst().performClick()
        waitFor(hasContentDescription("Test Notification Icon"))
    }

    /**
     * Settings is scrolled until the row exists before clicking it, since the row may be off
     * screen.
     */
    private fun openSettingsRow(title: String) {
        waitFor(hasContentDescription("Settings Button"))
        compose.onNodeWithContentDescription("Settings Button").performClick()
        waitFor(hasTestTag("Test SettingsScreen"))
        compose.onNodeWithTag("Test SettingsScreen").performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
    }

    /**
     * Sends back through the activity's dispatcher on the main thread.
     */
    private fun back(scenario: ActivityScenario<MainActivity>) = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    private fun waitFor(matcher: SemanticsMatcher) = waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * idleFor advances the looper clock by 20 ms on each poll, so delayed tasks due within that
     * span also run; the wait lasts up to 30 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
