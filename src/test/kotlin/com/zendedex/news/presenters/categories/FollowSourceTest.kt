/*
 * Follows one source through the UI. The test clears every saved source, marks the app onboarded,
 * starts WorkManager and launches the app. It then stars Daily Courier in the Politics list, finds
 * it on the Following tab, opens the saved sources' page and unstars it there. After each star
 * click it polls SavedSourceDao until the change is stored, and it checks the screen with matchers
 * scoped by the Following content's test tag.
 */
package com.zendedex.news.presenters.categories

import android.app.Application
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.repository.local.db.SavedSourceDao
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.appSingleton
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.freader.startWorkManager
import com.zendedex.news.work.NewsRefreshWorker
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FollowSourceTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set at the start of the test, before saved() can run; reading it earlier throws.
     */
    private lateinit var savedSourceDao: SavedSourceDao

    @Test
    fun aSourceStarredOnTheSourcesTabIsSavedShownOnFollowingAndUnstarredOnTheSavedSourcesPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        savedSourceDao = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb.savedSourceDao()
        // Deletes each row in the flow's first emission, so saved() starts from an empty list.
        runBlocking { savedSourceDao.getSavedSourcesFlow().first() }.forEach { savedSourceDao.deleteSavedSource(it.id) }
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        startWorkManager()

        launchFromLauncher().use { scenario ->
            waitFor("Sources")
            compose.onNodeWithText("Sources").performClick()
            // Daily Courier showing means the Sources tab has loaded before the navigation below
            // runs.
            waitFor("Daily Courier")
            // A category's full list, as its More button opens it (the bundled config has too few sources per category to show the button).
            scenario.onActivity { appSingleton<NavigationManager>("providesNavigationManagerProvider").navigate(it, MoreFragment.getInstance("Politics")) }
            // onNode fails unless exactly one node has this description, so only one star may be
            // on screen when it is clicked.
            val star = hasContentDescription("Test Favorite Icon")
            compose.waitUntil(10_000) { compose.onAllNodes(star).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(star).performClick()
            // Waits for any saved row, then requires Daily Courier alone.
            compose.waitUntil(10_000) { saved().isNotEmpty() }
            assertEquals(listOf("Daily Courier"), saved())

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Following")
            compose.onNodeWithText("Following").performClick()
            // The ancestor tag limits the match to copies inside the Following content.
            val onFollowing = hasText("Daily Courier") and hasAnyAncestor(hasTestTag("Test FavoritesViewModel MainContent"))
            compose.waitUntil(10_000) { compose.onAllNodes(onFollowing).fetchSemanticsNodes().isNotEmpty() }

            // The saved sources' own page: unstarring the only one there leaves it saying so.
            val following = hasAnyAncestor(hasTestTag("Test FavoritesViewModel MainContent"))
            // The tab bar also reads Sources, so the match is narrowed to the Sources entry inside
            // the Following content.
            compose.onNode(hasText("Sources") and following).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(star).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(star).performClick()
            compose.waitUntil(10_000) { saved().isEmpty() }
            // !following keeps the match outside the Following content, which places it on the
            // opened page.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("No saved sources") and !following).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private fun saved() = runBlocking { savedSourceDao.getSavedSourcesFlow().first() }.map { it.name }

    /**
     * Waits up to 10 seconds for any node with exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
