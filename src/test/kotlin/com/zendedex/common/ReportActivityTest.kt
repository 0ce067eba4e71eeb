/*
 * Drives the crash report screen in two ways: launched directly with a log extra, and reached
 * through a real crash after the setting is switched on in Settings. The second test traps
 * System.exit with a SecurityManager, so the app's handler can run inside the test JVM. It then
 * reads Robolectric's queue of started activities for the report intent and, from the report
 * screen, for the email chooser.
 */
package com.zendedex.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.appSingleton
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission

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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun afterACrashEmailErrorLogCarriesTheLog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val commonPrefs = appSingleton<CommonPrefs>("commonPrefsProvider")
        runBlocking {
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
            // Starts with the setting off, so the tap below turns it on rather than off.
            commonPrefs.setShowErrorActivity(false)
        }
        // Saved because the app installs its own default handler; it is put back in finally, so
        // later tests in this JVM do not inherit it.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            launchFromLauncher().use {
                // Settings, from the dashboard's gear: turn the error report on.
                waitForText("Dash")
                compose.onNodeWithContentDescription("Settings Button").performClick()
                waitForText("Theme")
                compose.onNodeWithTag("Test SettingsScreen").performScrollToNode(hasText("Show error report after a crash"))
                compose.onNodeWithText("Show error report after a crash").performClick()
                // Waits for the stored preference and also for the installed handler's own flag,
                // because the crash below reaches the report only if the handler itself has taken
                // up the change.
                waitFor { runBlocking { commonPrefs.showErrorActivity().first() } && reportsOn() }
                // A crash, handed to the app's handler as the runtime would, with its exitProcess trapped.
                assertTrue(exitTrapped { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("test crash")) })
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            runBlocking { commonPrefs.setShowErrorActivity(false) }
        }
        // single fails the test if the handler started no report or more than one.
        val report = startedIntents(app).single { it.component?.className == ReportActivity::class.java.name }
        val log = report.getStringExtra(ReportActivityViewModel.EXTRA_LOGS)!!
        assertTrue(log.contains("java.lang.IllegalStateException: test crash"))

        // The intent from the crash is launched again unchanged, so the log the email carries is
        // the one the handler put in it.
        ActivityScenario.launch<ReportActivity>(report).use {
            waitForText("Email error log")
            compose.onNodeWithText("Email error log").performClick()
            // The first call already drained the earlier starts, so only the chooser and anything
            // started since remain.
            val chooser = startedIntents(app).single { it.action == Intent.ACTION_CHOOSER }
            // The inner intent must be the SENDTO email, with its text equal to the log.
            val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO, email.action)
            assertEquals(log, email.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    /** Whether the app's uncaught-exception handler now opens the report. */
    private fun reportsOn(): Boolean {
        // Reads the handler's private field by reflection; any other default handler counts as
        // off.
        val handler = Thread.getDefaultUncaughtExceptionHandler() as? ExceptionHandler ?: return false
        return ExceptionHandler::class.java.getDeclaredField("showErrorActivity").apply { isAccessible = true }.getBoolean(handler)
    }

    private class ExitTrapped : SecurityException()

    /** Runs [block] with System.exit trapped; true if it tried to exit. */
    private fun exitTrapped(block: () -> Unit): Boolean {
        val previous = System.getSecurityManager()
        /**
         * checkPermission is made a no-op, so every other permission check passes and only exits
         * are stopped.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            // Throwing from checkExit unwinds System.exit before the JVM halts, and the private
            // type lets the catch below tell this apart from other SecurityExceptions.
            override fun checkExit(status: Int) = throw ExitTrapped()
        })
        return try {
            block()
            false
        } catch (e: ExitTrapped) {
            true
        } finally {
            System.setSecurityManager(previous)
        }
    }

    /**
     * nextStartedActivity pops one started intent per call until it returns null, so the sequence
     * ends and the queue is left empty.
     */
    private fun startedIntents(app: Application) = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Waits for [condition], running meanwhile what the app posts to the main looper. */
    private fun waitFor(timeout: Long = 10_000, condition: () -> Boolean) =
        compose.waitUntil(timeout) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun waitForText(text: String) =
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
