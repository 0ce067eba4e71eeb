/*
 * Checks the search page: suggestions from the DuckDuckGo and Google providers while typing, and
 * the articles listed after the keyboard's search key, from Google News and, when medium search is
 * on, from TopicFeedsStandIn. Each test sets its preferences before launching from the launcher,
 * and the @After method puts the provider, medium search and layout back, since those preferences
 * outlive a test. typeInSearch opens the search page from the dashboard and types; scrollToText
 * retries scrolling the result list until the title is found.
 */
package com.zendedex.freader.presenters.search

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.work.NewsRefreshWorker
import com.zendedex.stubs.DuckDuckGoStandIn
import com.zendedex.stubs.GoogleNewsStandIn
import com.zendedex.stubs.TopicFeedsStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * No screen size for the class; the three article-list tests set 360×640 dp each.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        /**
         * Installed once for the class, since the first test calls no installStandIns.
         */
        @JvmStatic @BeforeClass
        fun standIns() = DuckDuckGoStandIn.install()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun typingInSearchShowsDuckDuckGoSuggestions() {
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        launchFromLauncher().use {
            waitForText("Dash")
            compose.onNodeWithContentDescription("Search Button").performClick()
            waitForText("Search news")
            // Typing "cour" asks the DuckDuckGo provider, the default, for suggestions.
            compose.onNode(hasSetTextAction()).performTextInput("cour")
            // The stand-in's phrases with a word starting "cour", words capitalised, shortest first
            // (the row shows two lines of them)
            listOf("Courage Quotes", "Courier Tracking").forEach { waitForText(it) }
            // A phrase without a word starting "cour" is not shown.
            assertEquals(0, compose.onAllNodesWithText("Weather Tomorrow").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun withGoogleAsTheProviderTypingShowsGooglesSuggestions() {
        installStandIns()
        runBlocking {
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
            appSingleton<CommonPrefs>("commonPrefsProvider").setAutoCompleteProvider(AutoCompleteProvider.GOOGLE)
            // Stored suggestions are cleared, so none kept from an earlier query can satisfy the
            // waits.
            commonDb().acSuggestionsDao().deleteAllAcSuggestions()
        }
        launchFromLauncher().use {
            typeInSearch("storm")
            // The stand-in's phrases that start with "storm", words capitalised, shortest first
            listOf("Storm Surge Map", "Stormy Weather Song").forEach { waitForText(it) }
            // DuckDuckGo's own phrase for the query is not asked for
            assertEquals(0, compose.onAllNodesWithText("Storm Warning Coast").fetchSemanticsNodes().size)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theSearchKeyListsGoogleNewsArticlesOnTheTopic() {
        installStandIns()
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        launchFromLauncher().use {
            searchForStormAndFindItsGoogleNewsArticles()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun inTheStaggeredGridLayoutTheSearchKeyListsTheArticlesToo() {
        installStandIns()
        runBlocking {
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
            // The staggered grid draws results differently from the default column, and the same
            // articles must still be found.
            appSingleton<CommonPrefs>("commonPrefsProvider").setLayoutOptions(LayoutOptions.STAGGERED_GRID)
        }
        launchFromLauncher().use {
            searchForStormAndFindItsGoogleNewsArticles()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun withMediumOnInSearchSourcesItsTopicArticlesShowToo() {
        installStandIns()
        runBlocking {
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
            // Turns on medium search, which adds TopicFeedsStandIn's medium articles to the
            // results.
            appSingleton<NewsPrefs>("newsPrefsProvider").setUseMediumSearch(true)
        }
        launchFromLauncher().use {
            typeInSearch("storm")
            // The search key on the field submits the query.
            compose.onNode(hasSetTextAction()).performImeAction()
            scrollToText(GoogleNewsStandIn.national.first().title)
            // Each medium article tagged storm is expected among the results.
            TopicFeedsStandIn.medium.filter { "storm" in it.tags }.forEach { scrollToText(it.title) }
        }
    }

    /** Back to the providers, sources and layout a new user has. */
    @After
    fun defaultSearchSettings() = runBlocking {
        // The values a new user has; the tests above change all three.
        appSingleton<CommonPrefs>("commonPrefsProvider").setAutoCompleteProvider(AutoCompleteProvider.DUCKDUCKGO)
        appSingleton<NewsPrefs>("newsPrefsProvider").setUseMediumSearch(false)
        appSingleton<CommonPrefs>("commonPrefsProvider").setLayoutOptions(LayoutOptions.STAGGERED_COLUMN)
    }

    /** Searches "storm" with the keyboard's search key and scrolls to each Google News article on it. */
    private fun searchForStormAndFindItsGoogleNewsArticles() {
        typeInSearch("storm")
        compose.onNode(hasSetTextAction()).performImeAction()
        // Only the national articles whose titles start with "Storm" are expected in the results
        // for "storm".
        GoogleNewsStandIn.national.filter { it.title.startsWith("Storm") }.forEach { scrollToText(it.title) }
    }

    private fun typeInSearch(text: String) {
        waitForText("Dash")
        compose.onNodeWithContentDescription("Search Button").performClick()
        waitForText("Search news")
        compose.onNode(hasSetTextAction()).performTextInput(text)
    }

    /**
     * The app's common database, reached through a worker's Hilt entry point.
     */
    private fun commonDb() = EntryPoints.get(ApplicationProvider.getApplicationContext<Application>(),
        NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb

    /** Scrolls the search page's list to an article whose title starts with [title]. */
    private fun scrollToText(title: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // The first node with a scroll-to-index action is taken as the results list; a scroll that
        // fails because the title is not there yet is retried.
        runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(title, substring = true)) }.isSuccess
    }

    /**
     * Polls without idling the main looper, unlike scrollToText.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
