/*
 * Checks that the Local page shows a tab for each stored location and that each tab lists that
 * place's items. Stored locations are replaced with Springfield and Boston before launch. The page
 * is reached from the dashboard's "Local news" header, the Springfield items are awaited first,
 * then the Boston tab is clicked and its items awaited. Waits drain the main looper on each poll,
 * for up to 20 seconds.
 */
package com.zendedex.news.presenters.local

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.stubs.GoogleNewsStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A small phone screen, so the dashboard has to be scrolled to reach the "Local news" header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LocalNewsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theLocalPageHasATabForEachPlaceListingThatPlacesOwnItems() {
        installStandIns()
        runBlocking {
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
            // Deleting every stored location leaves only the two inserted below, and so only their
            // two tabs.
            LocationDao.realm.write { delete(LocationEntity::class) }
            LocationDao().insertLocation(LocationEntity("Springfield", "Springfield", "Sangamon County", "Illinois",
                "United States", "62701", 39.7990175, -89.6439575))
            LocationDao().insertLocation(LocationEntity("Boston", "Boston", "Suffolk County", "Massachusetts",
                "United States", "02108", 42.3554334, -71.060511))
        }
        launchFromLauncher().use {
            // The dashboard's "Local news" header opens the Local page
            val dashboard = hasTestTag("Test DashboardViewModel MainContent")
            // performScrollToNode throws while the header is not yet composed; runCatching turns
            // each throw into a failed poll until it succeeds.
            waitUntil { runCatching { compose.onNode(dashboard).performScrollToNode(hasText("Local news")) }.isSuccess }
            // The click goes to the clickable node with that text, not to other text nodes that
            // read the same.
            compose.onNode(hasText("Local news") and hasClickAction()).performClick()

            waitFor(hasText("Springfield, Illinois") and hasClickAction())
            // Keys are the city and state joined by a space, while tab labels join them with a
            // comma; getValue throws if the key is absent. Titles match as substrings.
            GoogleNewsStandIn.local.getValue("Springfield Illinois").forEach { waitFor(hasText(it.title, substring = true)) }

            compose.onNode(hasText("Boston, Massachusetts") and hasClickAction()).performClick()
            GoogleNewsStandIn.local.getValue("Boston Massachusetts").forEach { waitFor(hasText(it.title, substring = true)) }
        }
    }

    /**
     * Met once at least one node matches.
     */
    private fun waitFor(matcher: SemanticsMatcher) = waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }
}
