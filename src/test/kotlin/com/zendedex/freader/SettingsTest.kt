package com.zendedex.freader

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.repository.local.AppPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun choosingDarkInTheThemeDialogStoresItAndShowsItInTheRow() {
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        launchFromLauncher().use {
            waitForText("Dash")
            compose.onNodeWithContentDescription("Settings Button").performClick()
            waitForText("Theme")
            compose.onNode(hasText("Theme") and hasText("System default")).assertExists()
            compose.onNodeWithText("Theme").performClick()
            waitForText("Dark")
            compose.onNodeWithText("Dark").performClick()
            val commonPrefs = appSingleton<CommonPrefs>("commonPrefsProvider")
            compose.waitUntil(10_000) { runBlocking { commonPrefs.themeOptions.first() } == ThemeOptions.DARK }
            assertEquals(ThemeOptions.DARK, runBlocking { commonPrefs.themeOptions.first() })
            // The dialog is gone and the row's summary tells the new theme.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Light").fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("Theme") and hasText("Dark")).assertExists()
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
