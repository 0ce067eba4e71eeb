package com.zendedex.freader.presenters.onboarding

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zendedex.freader.appSingleton
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.stubs.DuckDuckGoStandIn
import com.zendedex.stubs.GeocoderStandIn
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A 400×1400 dp screen, on which the test finds and clicks each page's nodes without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class OnboardingTest {

    companion object {
        /**
         * Installed once for the whole class, before any test launches the app.
         */
        @JvmStatic @BeforeClass
        fun standIns() {
            GeocoderStandIn.install()
            DuckDuckGoStandIn.install()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPlaceSetOnTheLocationPageIsSavedAndFollowed() {
        // No stored locations, so after saving the list holds Boston alone.
        LocationDao.realm.writeBlocking { delete(query<LocationEntity>()) }
        // Not onboarded, so the launcher opens the welcome page.
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(false) }
        launchFromLauncher().use {
            waitFor(hasText("Welcome to Freader"))
            compose.onNodeWithText("Next").performClick()
            // The news page shows its settings.
            waitFor(hasText("Your news"))
            listOf("Article history", "Layout", "News refresh").forEach { waitFor(hasText(it)) }
            compose.onNodeWithText("Next").performClick()

            waitFor(hasText("Local news"))
            compose.onNodeWithText("Set location").performClick()
            waitFor(hasText("Set your location"))
            // The button stays disabled while the field is empty and is enabled once text is
            // typed.
            compose.onNodeWithText("Set postal code").assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performTextInput("Boston")
            compose.onNodeWithText("Set postal code").assertIsEnabled().performClick()
            waitFor(hasText("Your location is saved"))
            compose.onNodeWithText("Boston").assertExists()
            // The stored locations, read straight from the DAO, are exactly Boston.
            assertEquals(listOf("Boston"), runBlocking { LocationDao().getLocationsFlow().first() }.map { it.name })

            compose.onNodeWithText("Next").performClick()
            waitFor(hasText("Done"))
            compose.onNodeWithText("Done").performClick()
            waitFor(hasText("Following"))
            compose.onNodeWithText("Following").performClick()
            // The row names the place with its state.
            waitFor(hasText("Boston, Massachusetts") and hasAnyAncestor(hasTestTag("Test FavoritesViewModel MainContent")))
        }
    }

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(30_000) {
        // idleFor moves the looper's clock on 20 ms, running tasks posted with a delay that idle()
        // alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }
}
