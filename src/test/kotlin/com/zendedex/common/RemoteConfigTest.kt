package com.zendedex.common

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.ConfigStandIn
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RemoteConfigTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val configDao = EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(),
        NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb.configDao()

    /** Remote config on, and no catalogue cached yet. */
    @Before
    fun remoteConfigOnAndNoCachedCatalogue() = runBlocking {
        installStandIns()
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        appSingleton<CommonPrefs>("commonPrefsProvider").setRemoteConfig(true)
        configDao.deleteConfig()
        // No stored feeds either, so the dashboard fetches its top news (and the catalogue) anew.
        EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(),
            SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao().deleteAllNewsFeeds()
    }

    /** Other tests expect the bundled catalogue, as a new user has it. */
    @After
    fun bundledCatalogueAgain() = runBlocking {
        appSingleton<CommonPrefs>("commonPrefsProvider").setRemoteConfig(false)
        configDao.deleteConfig()
    }

    @Test
    fun theSourcesTabShowsTheSourceOnlyTheRemoteCatalogueHas() {
        launchFromLauncher().use {
            openSources()
            waitForSource("Harbour Gazette")
        }
    }

    @Test
    fun whenTheConfigHostAnswers503TheBundledCatalogueIsUsed() {
        ConfigStandIn.down = true
        launchFromLauncher().use {
            openSources()
            // Harbour Gazette would head the World row, next to Daily Courier
            assertEquals(0, compose.onAllNodesWithText("Harbour Gazette").fetchSemanticsNodes().size)
            assertEquals(listOf("daily-courier", "tech-wire"), eventually { configDao.getConfig() }.sources.map { it.id })
        }
    }

    /**
     * Opens the Sources tab once the dashboard has shown its top news, as a user would: the
     * dashboard's first load fetches the catalogue and stores it, and the Sources tab lists the
     * stored sources.
     */
    private fun openSources() {
        val topNews = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.map { hasText(it.title) }.reduce { a, b -> a or b }
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(topNews).fetchSemanticsNodes().isNotEmpty()
        }
        eventually { configDao.getConfig() }
        compose.onNodeWithText("Sources").performClick()
        waitForSource("Daily Courier")
    }

    /** The Sources tab's list, with its category titles ("World" names only a category). */
    private val sourcesList = hasScrollToIndexAction() and hasAnyDescendant(hasText("World"))

    /** Waits until the Sources tab's first rows show the source named [name]. */
    private fun waitForSource(name: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(name) and hasAnyAncestor(sourcesList)).fetchSemanticsNodes().isNotEmpty()
    }
}
