/*
 * Adds custom RSS sources through the app's UI and checks CommonDb afterwards. StandInServers
 * answers two feeds on feeds.example, each with a one-item RSS channel. Before each test, the
 * saved-source rows of both feeds are deleted under the key that id builds, the app is marked
 * onboarded and goOnline runs. One test types a feed URL into the Add RSS feed dialog, renames the
 * opened source by long press and unsaves it. The others answer the Import OPML file picker with a
 * file written to the cache directory. waitFor and waitUntil poll while advancing the main looper,
 * and starTint reads the header star's colour for the wait before unsaving.
 */
package com.zendedex.news.presenters.categories.add

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.freader.appSingleton
import com.zendedex.freader.goOnline
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.stubs.FeedStandIn
import com.zendedex.stubs.StandInServers
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CustomSourceTest {

    companion object {
        /**
         * Both feeds share a host but not a path, so each gets its own handler below.
         */
        private const val HARBOUR = "https://feeds.example/custom/harbour-watch.xml"
        private const val MARKET = "https://feeds.example/custom/night-market.xml"

        /** Two feeds of our own, each an RSS 2.0 channel named by its path, with one item. */
        @JvmStatic @BeforeClass
        fun standIns() {
            // FeedStandIn is installed first, and the two handlers are then added to
            // StandInServers.
            FeedStandIn.install()
            // The title fills the channel title, its description and the item title; Harbour
            // Watch, for example, gives the item "Harbour Watch opens at six". The tests expect
            // the channel title as the source name.
            mapOf(HARBOUR to "Harbour Watch", MARKET to "Night Market").forEach { (url, title) ->
                StandInServers.handle("feeds.example", Uri.parse(url).path!!) {
                    MockResponse().setHeader("Content-Type", "application/rss+xml; charset=utf-8").setBody(
                        """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>$title</title>
                        <link>$url</link><description>$title news</description><item><title>$title opens at six</title>
                        <link>$url#1</link><guid>$url#1</guid><pubDate>Mon, 03 Jun 2024 08:00:00 GMT</pubDate>
                        <description>The first item.</description></item></channel></rss>"""
                    )
                }
            }
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Taken from NewsRefreshWorker's Hilt entry point; the assertions read sources and saved
     * sources through it.
     */
    private val commonDb: CommonDb = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb

    /**
     * The assertions look up both saved and stored sources under this key: the URL's
     * String.hashCode followed by _id.
     */
    private fun id(url: String) = "${url.hashCode()}_id"

    /** Onboarded and online, with neither of our feeds added. */
    @Before
    fun noCustomSourcesOnline() = runBlocking {
        // Only these two keys are deleted; any other saved sources stay.
        listOf(HARBOUR, MARKET).forEach { commonDb.savedSourceDao().deleteSavedSource(id(it)) }
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        // goOnline gives the device a network before any test launches the app.
        goOnline()
    }

    @Test
    fun anAddedRssFeedOpensItsPageCanBeRenamedAndGoesWhenUnsaved() {
        launchFromLauncher().use {
            openAddSourceSheet()
            compose.onNodeWithText("Add an RSS feed").performClick()
            waitFor(hasText("Add RSS feed"))
            // Add stays disabled while the URL field is empty and becomes enabled once text is
            // typed.
            compose.onNodeWithText("Add").assertIsNotEnabled()
            // The URL goes into the last node that accepts text input.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(HARBOUR)
            compose.onNodeWithText("Add").assertIsEnabled().performClick()

            // The page's header; its article card names the feed too, further down.
            val name = hasText("Harbour Watch") and hasClickAction()
            waitFor(name)
            // onFirst takes the first match in tree order, and a long press on it opens Edit
            // source.
            compose.onAllNodes(name).onFirst().performTouchInput { longClick() }
            waitFor(hasText("Edit source"))
            // onNode needs exactly one editable field in the dialog; its text is replaced, not
            // appended to.
            compose.onNode(hasSetTextAction()).performTextReplacement("Harbour Watch Daily")
            compose.onNodeWithText("Done").performClick()
            waitFor(hasText("Harbour Watch Daily") and hasClickAction())
            // The page rebuilds its header on each store change, and a new header reads the source
            // as unsaved until its saved-sources flow first emits: unsave once the star shows saved,
            // tinted in the accent colour.
            val accent = Color(app.getColor(com.zendedex.common.R.color.secondary))
            // starTint stays null until the icon's paint modifier is found, and null never equals
            // the accent, so polling continues.
            waitUntil { starTint() == accent }

            compose.onNodeWithContentDescription("Test Favorite Icon").performClick()
            waitFor(hasText("Source not found"))
            // After the unsave, sourceDao holds no row under the feed's key.
            assertNull(commonDb.sourceDao().getSource(id(HARBOUR)))
        }
    }

    @Test
    fun anOpmlFileAddsItsFeedsAsCustomSources() {
        // Written under cacheDir and handed to the picker as a file Uri.
        val opml = File(app.cacheDir, "feeds.opml").apply {
            // Night Market sits inside an Evenings outline, so the import has to reach nested
            // outlines too.
            writeText("""<?xml version="1.0"?><opml version="2.0"><head><title>My feeds</title></head><body>
                <outline text="Harbour Watch" type="rss" xmlUrl="$HARBOUR"/>
                <outline text="Evenings"><outline text="Night Market" type="rss" xmlUrl="$MARKET"/></outline>
                </body></opml>""")
        }
        launchFromLauncher().use { scenario ->
            pickOpml(scenario, opml)
            // Waits until both saved-source rows exist before reading the sources.
            waitUntil { listOf(HARBOUR, MARKET).all { commonDb.savedSourceDao().getSavedSource(id(it)) != null } }
            // !! fails if a source was saved without a row in sourceDao.
            val added = listOf(HARBOUR, MARKET).map { commonDb.sourceDao().getSource(id(it))!! }
            assertEquals(listOf("Harbour Watch", "Night Market"), added.map { it.name })
            assertEquals(listOf(true, true), added.map { it.isCustom })
            // single fails unless each source has exactly one feed.
            assertEquals(listOf(true, true), added.map { it.feeds.single().custom })
        }
    }

    @Test
    fun aFileThatIsNotOpmlShowsTheDialogsError() {
        // A CSV file naming the same feed; the test expects the dialog to show an error for it.
        val notOpml = File(app.cacheDir, "feeds.csv").apply { writeText("name,url\nHarbour Watch,$HARBOUR\n") }
        launchFromLauncher().use { scenario ->
            pickOpml(scenario, notOpml)
            // Matches any text that contains "Error:".
            waitFor(hasText("Error:", substring = true))
        }
    }

    /** Opens "Import OPML" from the Following tab's add button and answers the file picker with [file]. */
    private fun pickOpml(scenario: androidx.test.core.app.ActivityScenario<com.zendedex.freader.MainActivity>, file: File) {
        // The picker is recorded only after Import OPML is clicked, so these steps come before
        // onActivity.
        openAddSourceSheet()
        compose.onNodeWithText("Import OPML").performClick()
        scenario.onActivity {
            // Robolectric records the started intent instead of opening a picker, and
            // nextStartedActivityForResult takes it.
            val picker = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // Delivers RESULT_OK with the file's Uri as data, as the result of a picked document.
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    private fun openAddSourceSheet() {
        waitFor(hasText("Following"))
        compose.onNodeWithText("Following").performClick()
        waitFor(hasContentDescription("Add Source"))
        compose.onNodeWithContentDescription("Add Source").performClick()
        // The "Add a source" heading marks the sheet as open.
        waitFor(hasText("Add a source"))
    }

    /** The colour the header's star is painted in: the tint its icon's paint modifier draws with. */
    private fun starTint(): Color? = compose.onNodeWithContentDescription("Test Favorite Icon", useUnmergedTree = true)
        .fetchSemanticsNode().layoutInfo.getModifierInfo().firstNotNullOfOrNull { info ->
            info.modifier.javaClass.methods.firstOrNull { it.name == "getColorFilter" }?.apply { isAccessible = true }?.invoke(info.modifier) as? BlendModeColorFilter
        }?.color

    /**
     * Waits for at least one node matching the given matcher.
     */
    private fun waitFor(matcher: SemanticsMatcher) = waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Polls for up to 30 seconds. Each poll first advances the main looper by 20 ms, so posted UI
     * work runs between checks.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
