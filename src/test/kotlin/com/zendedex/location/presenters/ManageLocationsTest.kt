/*
 * Drives the location menu through the launched app. Before each test the store holds Boston as
 * the default and Lyon, and the app is marked onboarded. openMenuOf walks through Following,
 * Locations and a location's row, waiting for each screen before clicking. Each test then picks
 * one menu entry and polls until LocationDao or the ShortcutManager shows the result. waitUntil
 * advances Robolectric's main looper on every poll, so posted work and delayed UI updates run
 * while the rule waits.
 */
package com.zendedex.location.presenters

import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendedex.freader.FreaderApplication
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The qualifiers give a screen 400 dp wide and 1400 dp high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ManageLocationsTest {

    companion object {
        @JvmStatic @BeforeClass
        fun standIns() {
            GeocoderStandIn.install()
            DuckDuckGoStandIn.install()
        }
    }

    /**
     * An empty rule launches nothing; launchFromLauncher starts the activity, and the rule reaches
     * its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val dao = LocationDao()
    /**
     * Only Boston is built with isDefault = true; Lyon takes the constructor's default for that
     * parameter.
     */
    private val boston = LocationEntity("Boston", "Boston", "Suffolk County", "Massachusetts", "United States", "02108", 42.3554334, -71.060511, isDefault = true)
    private val lyon = LocationEntity("Lyon", "Lyon", "Métropole de Lyon", "Auvergne-Rhône-Alpes", "France", "69001", 45.7578137, 4.8320114)

    /** Boston (primary) and Lyon saved, and the app onboarded. */
    @Before
    fun twoLocations() = runBlocking {
        // The Realm stays open across tests, so rows left by an earlier test are deleted before
        // the two inserts.
        LocationDao.realm.writeBlocking { delete(query<LocationEntity>()) }
        dao.insertLocation(boston)
        dao.insertLocation(lyon)
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
    }

    private fun stored() = runBlocking { dao.getLocationsFlow().first() }

    @Test
    fun setAsPrimaryMovesThePrimary() {
        launchFromLauncher().use {
            openMenuOf("Lyon")
            compose.onNodeWithText("Set as primary").performClick()
            // single throws unless exactly one stored row is default, so Lyon must be default and
            // Boston must no longer be.
            waitUntil { stored().single { it.isDefault }.name == "Lyon" }
        }
    }

    @Test
    fun stopFollowingRemovesTheLocation() {
        launchFromLauncher().use {
            openMenuOf("Lyon")
            compose.onNodeWithText("Stop following").performClick()
            waitUntil { stored().map { it.name } == listOf("Boston") }
            // Waits on the screen separately, because a change in the store does not by itself
            // show that the list has redrawn.
            waitUntil { compose.onAllNodes(hasText("Lyon")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun addToHomeScreenPinsALocalNewsShortcut() {
        launchFromLauncher().use {
            openMenuOf("Lyon")
            compose.onNodeWithText("Add to home screen").performClick()
            val shortcuts = ApplicationProvider.getApplicationContext<FreaderApplication>().getSystemService(ShortcutManager::class.java)!!
            waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
            // single fails if the menu pinned more than one shortcut.
            val intent = shortcuts.pinnedShortcuts.single().intent!!
            assertEquals("com.zendedex.common.ACTION_LOCAL", intent.action)
            // The shortcut's extra carries Lyon's id, not its name.
            assertEquals(lyon.id, intent.getStringExtra("com.zendedex.common.ACTION_EXTRA"))
        }
    }

    /** Following › Locations, then the row of [name]. */
    private fun openMenuOf(name: String) {
        waitFor(hasText("Following"))
        compose.onNodeWithText("Following").performClick()
        waitFor(hasText("Locations"))
        compose.onNodeWithText("Locations").performClick()
        waitFor(hasText("Your locations"))
        waitFor(hasText(name))
        compose.onNodeWithText(name).performClick()
        // The menu counts as open once its Stop following entry shows.
        waitFor(hasText("Stop following"))
    }

    private fun waitFor(matcher: SemanticsMatcher) = waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Polls for up to 30 seconds. Each poll first idles the main looper for 20 ms, because
     * Robolectric runs posted main-thread work only when the looper is advanced.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
