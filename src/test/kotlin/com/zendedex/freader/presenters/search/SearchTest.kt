package com.zendedex.freader.presenters.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zendedex.freader.appSingleton
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.stubs.DuckDuckGoStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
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
            compose.onNode(hasSetTextAction()).performTextInput("cour")
            // The stand-in's phrases with a word starting "cour", words capitalised, shortest first
            // (the row shows two lines of them)
            listOf("Courage Quotes", "Courier Tracking").forEach { waitForText(it) }
            assertEquals(0, compose.onAllNodesWithText("Weather Tomorrow").fetchSemanticsNodes().size)
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
