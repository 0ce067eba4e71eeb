package com.zendedex.freader

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.zendedex.common.ExceptionHandler
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rule for a test that checks the app doesn't crash: [trap] keeps the uncaught exceptions from then
 * on for the test to see, since the app's ExceptionHandler (the default handler once error reports
 * are on) would end the test JVM instead. The handler from before the test is put back after it.
 */
class CrashTrap : ExternalResource() {
    private var before: Thread.UncaughtExceptionHandler? = null

    override fun before() { before = Thread.getDefaultUncaughtExceptionHandler() }

    override fun after() = Thread.setDefaultUncaughtExceptionHandler(before)

    fun trap(compose: ComposeTestRule): List<Throwable> {
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.getDefaultUncaughtExceptionHandler() is ExceptionHandler }
        return CopyOnWriteArrayList<Throwable>().also { crashes -> Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } }
    }
}
