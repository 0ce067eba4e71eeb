package com.zendedex.news

import android.app.Application
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.Logger
import com.zendedex.common.model.Feed
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.freader.appSingleton
import com.zendedex.freader.goOnline
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase
import com.zendedex.news.work.SaveArticleWorker
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {

    companion object {
        private const val TOP = "https://daily-courier.example/rss/top.xml"
        private const val BUSINESS = "https://daily-courier.example/rss/business.xml"
        private const val TECH = "https://tech-wire.example/atom.xml"

        @JvmStatic @BeforeClass
        fun standIns() = FeedStandIn.install()
    }

    private val repository = appSingleton<FeedRepository>("feedRepositoryProvider")
    private val db = EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(),
        SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb()
    private val feeds: Map<String, Feed> = runBlocking {
        appSingleton<ConfigRepository>("configRepositoryProvider").getConfig().sources.flatMap { it.feeds }.associateBy { it.url }
    }

    /**
     * The news Realm stays open for the whole run, so each test starts from no feeds and no articles.
     * Robolectric's default network has no internet capability; the device here has one.
     */
    @Before
    fun noFeedsAndANetwork() = runBlocking {
        FeedStandIn.reset()
        repository.clearFeeds()
        goOnline()
    }

    /** The test classes after this one find the feed servers up (one test here takes them down). */
    @After
    fun feedServersUp() = FeedStandIn.reset()

    private fun fetch(url: String, ttlDefault: Int = 15) = runBlocking { repository.getFeed(feeds.getValue(url), ttlDefault) }

    private fun stored(url: String): List<Article> = db.newsFeedDao().getNewsFeed(url)!!.articles

    /** The stand-in's items of [url], newest first, as (title, link, pubDate) */
    private fun served(url: String) = FeedStandIn.channel(url).items.sortedByDescending { it.date }.map { it.row() }

    private fun FeedStandIn.Item.row() = Triple(title, link, date.toEpochMilli())

    private fun List<Article>.rows() = map { Triple(it.title, it.link, it.pubDate) }

    @Test
    fun anRssAndAnAtomFeedAreStoredAsArticlesNewestFirst() {
        val rss = fetch(TOP)
        val atom = fetch(TECH)

        assertEquals(served(TOP), stored(TOP).rows())
        assertEquals(served(TECH), stored(TECH).rows())
        assertEquals(listOf("Daily Courier: Top Stories", "https://daily-courier.example/", "https://daily-courier.example/icon.png"),
            listOf(rss.title, rss.link, rss.image))
        assertEquals(listOf("Tech Wire", "https://tech-wire.example/"), listOf(atom.title, atom.link))
        with(stored(TECH).first()) {
            assertEquals(listOf("Tech Wire", TECH, "Mozilla/5.0", "The signal comes from a planet 120 light years away."),
                listOf(feedName, feedId, userAgent, description))
            assertEquals(listOf("Technology", "Science"), categories.toList())
        }
        with(stored(TOP).last()) {
            assertEquals(listOf("Daily Courier", TOP, "Forecasters expect gusts of up to 90 km/h overnight."),
                listOf(feedName, feedId, description))
        }
        // Both feeds' articles together, as the app lists a source's feeds: newest first across feeds.
        assertEquals((served(TOP) + served(TECH)).sortedByDescending { it.third },
            db.articleDao().getArticlesByFeed(listOf(TOP, TECH)).rows())
    }

    /** Only the part before " - " (the source Google News appends) makes two titles one story. */
    @Test
    fun titlesThatStartWithTheSameHyphenatedWordAreDifferentArticles() {
        FeedStandIn.channel(TOP).items += FeedStandIn.Item("Self-driving buses start trials downtown", "https://daily-courier.example/news/buses",
            Instant.parse("2024-06-03T15:00:00Z"), "Two routes run without a driver from Monday.", "https://daily-courier.example/img/bus.jpg")
        FeedStandIn.channel(TECH).items += FeedStandIn.Item("Self-driving trucks cross the border", "https://tech-wire.example/2024/06/trucks",
            Instant.parse("2024-06-03T16:00:00Z"), "The first run took nine hours.", "https://tech-wire.example/img/truck.png")
        val expected = (served(TOP) + served(TECH)).sortedByDescending { it.third }

        // As the Headline and source pages fetch their feeds, and as they read them back
        val fetched = runBlocking { RefreshArticlesForFeedsUseCase(Logger(), repository).get(listOf(feeds.getValue(TOP), feeds.getValue(TECH))) }

        assertEquals(expected, fetched.rows())
        assertEquals(expected, db.articleDao().getArticlesByFeed(listOf(TOP, TECH)).rows())
    }

    /** RSS dates name days and months in English, whatever the device's language. */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun anRssFeedsDatesAreReadOnADeviceInAnotherLanguage() {
        fetch(TOP)
        assertEquals(served(TOP), stored(TOP).rows())
    }

    @Test
    fun aFreshCacheIsServedAsItIsAndAnExpiredOneIsMergedWithTheUpdateNewestFirst() {
        fetch(BUSINESS)
        val business = FeedStandIn.channel(BUSINESS)
        business.items += FeedStandIn.Item("Ferry operator orders two electric ships", "https://daily-courier.example/business/ferries",
            Instant.parse("2024-06-03T13:00:00Z"), "Delivery is planned for 2026.", "https://daily-courier.example/img/ferry.jpg")

        // Within its 15 minutes the stored feed is served without asking the server.
        val cached = fetch(BUSINESS)
        assertEquals(1, business.requests.get())
        assertEquals(2, cached.articles.size)

        // An expired feed (ttl 0) is fetched again: the new item comes first, the rest once each,
        // and an item the server no longer lists stays from the cache.
        fetch(TECH, ttlDefault = 0)
        val tech = FeedStandIn.channel(TECH)
        val before = served(TECH)
        tech.items.removeAt(1)
        val newest = FeedStandIn.Item("Chip maker shows 2 nm wafer", "https://tech-wire.example/2024/06/chip",
            Instant.parse("2024-06-03T14:30:00Z"), "Volume production is due next year.", "https://tech-wire.example/img/chip.png")
        tech.items += newest
        Thread.sleep(5)
        val merged = fetch(TECH, ttlDefault = 0)

        assertEquals(2, tech.requests.get())
        val expected = listOf(newest.row()) + before
        assertEquals(expected, merged.articles.rows())
        assertEquals(expected, stored(TECH).rows())
        assertEquals(expected, db.articleDao().getArticlesByFeed(listOf(TECH)).rows())
    }

    @Test
    fun whenTheServerIsGoneTheCachedFeedIsServed() {
        fetch(TOP, ttlDefault = 0)
        FeedStandIn.down = true
        Thread.sleep(5)

        val cached = fetch(TOP, ttlDefault = 0)

        assertEquals(2, FeedStandIn.channel(TOP).requests.get())
        assertEquals(served(TOP), cached.articles.rows())
        assertEquals(served(TOP), stored(TOP).rows())
        // A feed never fetched has no cache to fall back on.
        assertThrows(IllegalStateException::class.java) { fetch(TECH) }
        assertEquals(1, FeedStandIn.channel(TECH).requests.get())
    }
}
