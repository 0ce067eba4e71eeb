/*
 * Checks the dashboard's Top news, Local news and Favorites sections and pull-to-refresh against
 * the articles served by FeedStandIn and GoogleNewsStandIn. Before each test, the stored feeds,
 * locations and saved sources are reset to one location (Springfield, Illinois) and one saved
 * source (tech-wire), so every test launches into the same dashboard. waitFor and scrollTo poll
 * while draining the main looper; scrollTo retries performScrollToNode until the node exists,
 * since sections fill in as their data arrives.
 */
package com.zendedex.freader.presenters.dashboard

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.news.model.entities.NewsFeed
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import com.zendedex.stubs.GoogleNewsStandIn
import dagger.hilt.EntryPoints
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DashboardTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The news and categories databases the app uses, reached through workers' Hilt entry points.
     */
    private val newsDb = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb()
    private val commonDb = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb
    /**
     * The dashboard's scrollable content, the node scrollTo scrolls.
     */
    private val dashboard = hasTestTag("Test DashboardViewModel MainContent")

    /** Onboarded, with no stored articles, Tech Wire saved and Springfield, Illinois as the one location. */
    @Before
    fun aUserWithASavedSourceAndALocation() = runBlocking {
        // Runs before every test, since the network is reset between tests.
        installStandIns()
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        newsDb.newsFeedDao().deleteAllNewsFeeds()
        // All locations are removed before the one is inserted, so Local news uses Springfield
        // alone.
        LocationDao.realm.write { delete(LocationEntity::class) }
        LocationDao().insertLocation(LocationEntity("Springfield", "Springfield", "Sangamon County", "Illinois",
            "United States", "62701", 39.7990175, -89.6439575))
        // Both sources are deleted first, so tech-wire ends up the only saved source and is not
        // inserted twice.
        commonDb.savedSourceDao().deleteSavedSource("daily-courier")
        commonDb.savedSourceDao().deleteSavedSource("tech-wire")
        // single fails the setup if the config has no tech-wire source or more than one.
        val techWire = appSingleton<ConfigRepository>("configRepositoryProvider").getConfig().sources.single { it.id == "tech-wire" }
        commonDb.savedSourceDao().insertSavedSourceWithFeeds(techWire)
    }

    @Test
    fun theDashboardShowsTopNewsLocalNewsAndTheSavedSourcesArticles() {
        launchFromLauncher().use {
            // Top news: one of the top feed's articles
            waitFor(anyOf(FeedStandIn.channel(TOP).items.map { it.title }))
            // Local news: Springfield's own items from Google News, under their header
            scrollTo(hasText("Local news"))
            // Keyed by the place's name and state; a substring match lets a node holding more text
            // than the title still count.
            GoogleNewsStandIn.local.getValue("Springfield Illinois").forEach { scrollTo(hasText(it.title, substring = true)) }
            // Favorites: the saved source's articles
            scrollTo(hasText("Favorites"))
            FeedStandIn.channel(TECH).items.forEach { scrollTo(hasText(it.title)) }
        }
    }

    @Test
    fun pullingToRefreshAfterTheFeedChangedShowsTheNewItem() {
        launchFromLauncher().use {
            // A mutable list: adding to it changes what FeedStandIn serves on the next fetch.
            val techWire = FeedStandIn.channel(TECH).items
            scrollTo(anyOf(techWire.map { it.title }))
            val newest = FeedStandIn.Item("Satellite maps the ocean floor in one pass", "https://tech-wire.example/2024/06/ocean-floor",
                Instant.parse("2024-06-03T15:00:00Z"), "The map covers 20 million square kilometres.", "https://tech-wire.example/img/ocean.png")
            techWire += newest
            // The stored feeds must look stale, otherwise the refresh would not fetch them again.
            ageStoredFeeds()

            // Scrolls to the top first, so the downward swipe starts pull-to-refresh.
            compose.onNode(dashboard).performScrollToIndex(0).performTouchInput { swipeDown() }

            scrollTo(hasText(newest.title))
        }
    }

    /** The stored feeds as if fetched an hour ago, so a refresh asks the servers again. */
    private fun ageStoredFeeds() = runBlocking {
        // Channels with no stored feed are skipped.
        FeedStandIn.channels.forEach { channel ->
            val stored = newsDb.newsFeedDao().getNewsFeed(channel.url) ?: return@forEach
            // Re-inserted with every field kept but the last, set 3,600,000 ms (one hour) before
            // now.
            newsDb.newsFeedDao().insertNewsFeed(NewsFeed(stored.id, stored.title, stored.description, stored.link, stored.image,
                stored.lastBuildDate, stored.pubDate, stored.copyright, stored.articles, stored.ttl, System.currentTimeMillis() - 3_600_000))
        }
    }

    /**
     * One matcher that holds when any title matches; reduce needs at least one title.
     */
    private fun anyOf(titles: List<String>) = titles.map { hasText(it) }.reduce { a, b -> a or b }

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        // Runs what the app posted to the main looper before each check.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls the dashboard until a node matching [matcher] shows, waiting for it to be there. */
    private fun scrollTo(matcher: SemanticsMatcher) {
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // A failed scroll, while the node is not yet there, counts as not done and is tried
            // again.
            runCatching { compose.onNode(dashboard).performScrollToNode(matcher) }.isSuccess
        }
    }

    private companion object {
        /**
         * URLs of FeedStandIn's channels, used as keys to FeedStandIn.channel.
         */
        const val TOP = "https://daily-courier.example/rss/top.xml"
        const val TECH = "https://tech-wire.example/atom.xml"
    }
}
