/*
 * Exercises article display in the large layout on a tall screen, using the feed, article-page,
 * DuckDuckGo and geocoder handlers installed once per class. Before each test the app is set
 * online and onboarded, earlier edits to the feed channels are reset and stored feeds are cleared.
 * Each test then edits the top channel's items, launches the app from the launcher and drives it
 * through Compose semantics. Android views that semantics can't reach (PlayerView,
 * YouTubePlayerView, WebView) are found by walking the activity's view tree. After each test the
 * layout goes back to staggered columns, so the large layout set before it does not carry over.
 */
package com.zendedex.news.presenters.feed

import android.app.Activity
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.zendedex.common.LayoutOptions
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.MainActivity
import com.zendedex.freader.appSingleton
import com.zendedex.freader.goOnline
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.utils.NewsConstants
import com.zendedex.stubs.ArticlePageStandIn
import com.zendedex.stubs.DuckDuckGoStandIn
import com.zendedex.stubs.FeedStandIn
import com.zendedex.stubs.GeocoderStandIn
import com.zendedex.stubs.StandInServers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** Articles in the large layout, with their pages scraped from the article page stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ArticleContentTest {

    /**
     * TOP is the feed URL whose channel the tests edit to choose which articles the app lists.
     */
    companion object {
        private const val TOP = "https://daily-courier.example/rss/top.xml"

        @JvmStatic @BeforeClass
        fun standIns() {
            FeedStandIn.install()
            ArticlePageStandIn.install()
            DuckDuckGoStandIn.install()
            GeocoderStandIn.install()
        }
    }

    /**
     * The empty rule starts no activity itself; each test launches MainActivity and the rule
     * reaches whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The channel's items list is mutable, and the tests remove or replace entries in it before
     * launching so the app fetches only those items.
     */
    private val top = FeedStandIn.channel(TOP)
    /**
     * One matcher serves both for counting the video buttons and for clicking one.
     */
    private val videoButton = hasContentDescription("Video button")

    /** Online, onboarded, the large layout, and no feed or article stored yet. */
    @Before
    fun onlineInTheLargeLayout() = runBlocking {
        goOnline()
        // Undoes channel edits made by earlier tests before this test makes its own.
        FeedStandIn.reset()
        // With no stored feeds the app has to fetch the edited channel anew instead of showing
        // cached items.
        appSingleton<FeedRepository>("feedRepositoryProvider").clearFeeds()
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        appSingleton<CommonPrefs>("commonPrefsProvider").setLayoutOptions(LayoutOptions.LARGE)
    }

    @After
    fun defaultLayout() = runBlocking { appSingleton<CommonPrefs>("commonPrefsProvider").setLayoutOptions(LayoutOptions.STAGGERED_COLUMN) }

    /**
     * Drops every YouTube item, so only the article whose page carries an mp4 og:video still has a
     * video.
     */
    @Test
    fun listedArticlesShowTheirScrapedImageAndAnMp4VideoPlaysInThePlayerView() {
        // The bridge and the storm articles; the storm page carries an mp4 og:video.
        top.items.removeIf { it.video.startsWith("https://www.youtube.com/") }
        // single throws unless exactly one remaining item has a video, which the second wait below
        // relies on.
        val storm = top.items.single { it.video.isNotEmpty() }
        // Copy-on-write, because the server handler appends from its own thread while the test
        // thread reads the list.
        val images = CopyOnWriteArrayList<String>()
        // Records each requested image path and answers 404: the test only checks that the request
        // was made, not that an image loads.
        StandInServers.handle("daily-courier.example", "/img/") { images += it.path!!; MockResponse().setResponseCode(404) }

        // use closes the scenario when the block ends, even on failure.
        launchFromLauncher().use { scenario ->
            openTopNews()
            // Each article's og:image is asked for, once its page has been scraped (the dashboard may
            // also show the paper's other articles).
            waitFor { images.containsAll(top.items.map { it.image.toHttpUrl().encodedPath }) }
            // Exactly one button, matching the single item with a video.
            waitFor { compose.onAllNodes(videoButton).fetchSemanticsNodes().size == 1 }
            compose.onNode(videoButton).performClick()

            // PlayerView is an Android view, not a semantics node, so it is found through the view
            // tree.
            waitFor { scenario.views<PlayerView>().isNotEmpty() }
            scenario.onActivity {
                // Every !! here fails the test if the view has no player or the player has no
                // current item or URI.
                val player = it.views<PlayerView>().single().player!!
                assertEquals(storm.video, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            }
        }
    }

    @Test
    fun aYouTubeWatchLinkPlaysItsVideoInTheYouTubePlayerAndPausingReleasesThePlayer() {
        // Keeps only the YouTube items and gives each the same watch URL, so whichever button the
        // click reaches, the expected video id is the same.
        top.items.removeIf { !it.video.startsWith("https://www.youtube.com/") }
        top.items.replaceAll { it.copy(video = "https://www.youtube.com/watch?v=Cv7budget24") }

        launchFromLauncher().use { scenario ->
            openTopNews()
            waitFor { compose.onAllNodes(videoButton).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(videoButton).performClick()
            waitFor { scenario.views<YouTubePlayerView>().isNotEmpty() }
            // The platform tells the player's new network callback that the device is online, and
            // the player's page says that the IFrame API and the player are ready, as they would on
            // a device; the player is then handed the video by its id.
            goOnline()
            val web = scenario.views<WebView>().single()
            // Robolectric's WebView shadow keeps the objects passed to addJavascriptInterface, so
            // the app's bridge can be fetched by name and called as the page's script would.
            val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
            // API ready is sent before player ready, the order the waiting step expects before the
            // player gets its video.
            bridge.sendYouTubeIFrameAPIReady()
            bridge.sendReady()
            waitFor { shadowOf(web).lastLoadedUrl.orEmpty().startsWith("javascript:loadVideo(") }
            // The message argument is the loaded URL, so a failure shows what was actually loaded.
            assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("javascript:loadVideo('Cv7budget24'"))

            // Pausing the screen stops the video, and its player's web view goes with it.
            scenario.moveToState(Lifecycle.State.STARTED)
            waitFor { shadowOf(web).wasDestroyCalled() }
        }
    }

    @Test
    fun aGoogleNewsItemShowsItsSubArticlesAndTheScreenSettles() {
        val topic = "tideways"
        // Each pair is a sub-article title and its source, the coverage the story's description
        // lists after the story itself.
        val sub = listOf("Pilots back new tide tables" to "Coast Weekly", "Ferries keep to the tideway timetable" to "Port Gazette")
        // A Google News search feed for the topic, as the app asks for it: one story whose
        // description lists the story itself, then its other coverage.
        val search = NewsConstants.getGoogleNewsSearchUrl(topic).toHttpUrl()
        // Keyed on path plus query, so only this exact search gets the RSS answer.
        StandInServers.handle(search.host, "${search.encodedPath}?${search.encodedQuery}") {
            val story = listOf("Tideways dredging starts in May" to "Daily Courier") + sub
            // Index i gives each entry its own link, e.g. the first sub-article gets /tideways/1,
            // since the story itself holds index 0.
            val list = story.mapIndexed { i, (title, source) ->
                "<li><a href=\"https://news.example/$topic/$i\">$title</a>&nbsp;&nbsp;<font color=\"#6f6f6f\">$source</font></li>"
            }.joinToString("", "<ol>", "</ol>")
            // The description is escaped & first, then <: reversed, each produced &lt; would be
            // escaped again into &amp;lt;. Done in this order, the XML parser hands the app the
            // list as HTML, with &nbsp; intact.
            MockResponse().setHeader("Content-Type", "application/rss+xml").setBody("""<?xml version="1.0" encoding="UTF-8"?>
                <rss version="2.0"><channel><title>"$topic" - Google News</title><link>https://news.google.com/</link>
                <description>Google News</description><item><title>${story[0].first} - ${story[0].second}</title>
                <link>https://news.google.com/rss/articles/CBMi$topic?oc=5</link><guid>CBMi$topic</guid>
                <pubDate>Mon, 03 Jun 2024 09:00:00 GMT</pubDate><description>${list.replace("&", "&amp;").replace("<", "&lt;")}</description>
                <source url="https://daily-courier.example">${story[0].second}</source></item></channel></rss>""".trimIndent())
        }

        launchFromLauncher().use {
            waitFor { compose.onAllNodes(hasContentDescription("Search Button")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasContentDescription("Search Button")).performClick()
            waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput(topic)
            // The IME action submits the typed topic as the search.
            compose.onNode(hasSetTextAction()).performImeAction()
            waitFor { sub.all { (title, _) -> compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() } }
            // One flow per article: the row stays and the screen comes to rest.
            compose.waitForIdle()
            sub.forEach { (title, _) -> compose.onNodeWithText(title).assertExists() }
        }
    }

    /**
     * Taps the first "Top news" node, since the text can appear more than once, then waits until
     * every item left in the top channel has its title shown.
     */
    private fun openTopNews() {
        waitFor { compose.onAllNodesWithText("Top news").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Top news")[0].performClick()
        waitFor { top.items.all { compose.onAllNodesWithText(it.title).fetchSemanticsNodes().isNotEmpty() } }
    }

    /**
     * Robolectric's main looper is paused, so posted work only runs when idled; draining it on
     * each poll lets the condition see the results, within 20 seconds.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * onActivity runs its block synchronously on the main thread, so found holds the views once it
     * returns.
     */
    private inline fun <reified T : View> ActivityScenario<MainActivity>.views(): List<T> {
        var found = emptyList<T>()
        onActivity { found = it.views<T>() }
        return found
    }

    private inline fun <reified T : View> Activity.views(): List<T> = window.decorView.all().filterIsInstance<T>().toList()

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order; non-group views
     * yield only themselves.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())
}
