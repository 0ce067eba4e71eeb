package com.zendedex.freader

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.stubs.FeedStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does (`mvn -B test -Dtest=StartApp`), online with the stand-ins
 * serving its servers, and saves what it shows: on a first start to target/screenshots/start.png,
 * once onboarded to start-onboarded.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        startAndSave(hasText("Welcome to Freader"), "start.png")
    }

    @Test
    fun startOnboarded() {
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        // The dashboard once it shows an article of the feed stand-in
        val anArticle = FeedStandIn.channels.flatMap { it.items }.map { hasText(it.title) }.reduce { a, b -> a or b }
        startAndSave(hasTestTag("Test DashboardViewModel MainContent") and hasAnyDescendant(anArticle), "start-onboarded.png")
    }

    /** Launches the app, waits until a node matches [shown] and the UI is idle, and saves the window as [name]. */
    private fun startAndSave(shown: SemanticsMatcher, name: String) {
        installStandIns()
        launchFromLauncher().use { scenario ->
            compose.waitUntil(20_000) { compose.onAllNodes(shown).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Tests run in target/test-work.
                val file = File("../screenshots", name)
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.canonicalPath}")
            }
        }
    }
}
