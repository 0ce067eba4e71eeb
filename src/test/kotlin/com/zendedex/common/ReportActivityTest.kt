package com.zendedex.common

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The crash report screen. "No thanks" is not tested: it calls exitProcess, which ends the test JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theReportShowsItsMessageAndShowLogShowsTheLog() {
        val log = "************ CAUSE OF ERROR ************\njava.lang.IllegalStateException: test crash"
        // As ExceptionHandler starts it after a crash
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportActivity::class.java)
            .putExtra(ReportActivityViewModel.EXTRA_LOGS, log)
        ActivityScenario.launch<ReportActivity>(intent).use {
            waitForText("Oops, something went wrong")
            compose.onNodeWithText("Freader stopped. You can send the error log to help us fix it.").assertExists()
            compose.onNodeWithText("Show error log").performClick()
            // The log replaces the button menu.
            waitForText(log)
            compose.onNodeWithText("No thanks").assertDoesNotExist()
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
