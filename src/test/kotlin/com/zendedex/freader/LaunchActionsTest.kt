package com.zendedex.freader

import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.eventually
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.news.presenters.favorites.FavoritesFragment
import com.zendedex.news.presenters.local.LocalFragment
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import io.realm.kotlin.ext.query
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pinned shortcuts: each test launches MainActivity with the shortcut's own intent, as the app
 * builds it, and the page it names opens over the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActionsTest {

    companion object {
        @JvmStatic @BeforeClass
        fun standIns() = FeedStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLocalNewsShortcutOpensTheLocalPageOnTheSavedLocation() {
        LocationDao.realm.writeBlocking { delete(query<LocationEntity>()) }
        runBlocking { LocationDao().insertLocation(LocationEntity("Springfield", "Springfield", "Sangamon County", "Illinois", "United States", "62701", 39.8, -89.65)) }
        launchShortcut(app.getString(com.zendedex.news.R.string.local_news), "com.zendedex.common.ACTION_LOCAL") { shown ->
            waitFor { shown() is LocalFragment && has("Springfield, Illinois") }
        }
    }

    @Test
    fun theFavoritesShortcutOpensTheFavoritesPageWithItsTitle() {
        launchShortcut(app.getString(com.zendedex.common.R.string.favorites), "com.zendedex.common.ACTION_FAVORITES") { shown ->
            waitFor { shown() is FavoritesFragment && has("Favorites") }
        }
    }

    @Test
    fun aSourceShortcutOpensThatSourceWithItsArticles() {
        FeedStandIn.reset()
        runBlocking { appSingleton<FeedRepository>("feedRepositoryProvider").clearFeeds() }
        // The catalogue is stored, as it is on the phone of a user who pinned a source
        runBlocking { appSingleton<ConfigRepository>("configRepositoryProvider").getConfig() }
        eventually { EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb.configDao().getConfig() }
        // Robolectric's default network has no internet capability; the device here has one.
        goOnline()
        launchShortcut("Daily Courier", "com.zendedex.common.ACTION_SOURCE", "daily-courier") { shown ->
            // The source's header and its Top feed's newest article, as the stand-in serves it
            val newest = FeedStandIn.channel("https://daily-courier.example/rss/top.xml").items.maxBy { it.date }.title
            waitFor(20_000) { shown() is SourceFragment && has("Daily Courier") && has(newest) }
        }
    }

    /** Onboarded, launches the shortcut made of [label], [action] and [extra]; [check] gets the page shown. */
    private fun launchShortcut(label: String, action: String, extra: String? = null, check: (shown: () -> Any?) -> Unit) {
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        startWorkManager()
        val shortcut = appSingleton<ShortcutManager>("providesShortcutManagerProvider").getShortcutInfo(label, action, extra)
        ActivityScenario.launch<MainActivity>(shortcut.intent).use { scenario ->
            check { var f: Any? = null; scenario.onActivity { f = it.supportFragmentManager.findFragmentById(R.id.main_activity) }; f }
        }
    }

    /** Waits for [condition], running meanwhile what the app posts to the main looper. */
    private fun waitFor(timeout: Long = 10_000, condition: () -> Boolean) =
        compose.waitUntil(timeout) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun has(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
