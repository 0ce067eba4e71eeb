package com.zendedex.freader

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.zendedex.common.ExceptionHandler
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rule for a test that checks the app doesn't crash: [trap] keeps the uncaught exceptions from then
 * on for the test to see, since the app's ExceptionHandler (the default handler once error reports
 * are on) would end the test JVM instead. A failing test carries them as suppressed exceptions. The
 * handler from before the test is put back after it.
 */
class CrashTrap : TestRule {
    private val crashes = CopyOnWriteArrayList<Throwable>()

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            val before = Thread.getDefaultUncaughtExceptionHandler()
            try {
                base.evaluate()
            } catch (failure: Throwable) {
                crashes.forEach(failure::addSuppressed)
                throw failure
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(before)
            }
        }
    }

    fun trap(compose: ComposeTestRule): List<Throwable> {
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.getDefaultUncaughtExceptionHandler() is ExceptionHandler }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        return crashes
    }
}
