package com.zendedex.freader

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.stubs.StandInServers
import com.zendedex.freader.repository.local.AppPrefs
import dagger.internal.DoubleCheck
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun firstStartShowsOnboardingAndSkipLeadsToTheTabs() {
        launchFromLauncher().use { scenario ->
            scenario.onActivity { assertTrue(it.application is FreaderApplication) }
            waitForText("Welcome to Freader")
            compose.onNodeWithText("Skip").performClick()
            waitForText("Dash")
            listOf("Headline", "Following", "Sources").forEach { compose.onNodeWithText(it).assertExists() }
        }
    }

    @Test
    fun onceOnboardedTheTabsAndTheDashboardShow() {
        runBlocking { appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true) }
        launchFromLauncher().use {
            waitForText("Dash")
            listOf("Headline", "Following", "Sources").forEach { compose.onNodeWithText(it).assertExists() }
            // The dashboard: its page once loaded, with the top news header (no articles offline)
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("Test DashboardViewModel MainContent").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Top news").assertExists()
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Starts the activity that the package manager resolves for the app's launcher intent, with
 * WorkManager started first as the manifest starts it, and the stand-in servers listening (the
 * app's first client, static in BaseGetScrapedContentUseCase, trusts them only if built after).
 * Each test has a new Application but the same JVM, so what the app keeps process-wide is dropped
 * first, as a new process starts without it: ArticleItemViewModel's scraped articles (they may hold
 * articles an earlier test deleted) and Coil's image loader (built for an earlier test's
 * Application, whose network it still watches). The singleton view models of the app that the
 * last launch started are stopped too (see [stopEarlierAppsViewModels]).
 */
fun launchFromLauncher(): ActivityScenario<MainActivity> {
    val context = ApplicationProvider.getApplicationContext<Context>()
    stopEarlierAppsViewModels()
    StandInServers.start()
    (ArticleItemViewModel::class.java.getDeclaredField("localScrapedArticleCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Coil.reset()
    startWorkManager()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val activity = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
    assertEquals(MainActivity::class.java.name, activity.name)
    return ActivityScenario.launch(intent.setClassName(activity.packageName, activity.name))
}

/** The component of the app that the last launch started */
private var launchedComponent: Any? = null

/**
 * The component's singleton view models (its DoubleCheck providers, e.g. the dashboard's) live as
 * long as the component, and on a phone that is as long as the process. Here the JVM outlives each
 * test's app, and an earlier test's view models would go on collecting the shared Realm files: each
 * one fetched the catalogue anew (clearing it first) whenever the ignored sources changed, dozens at
 * once by the end of a run. Their scopes end here, as the earlier app's process would have ended.
 */
fun stopEarlierAppsViewModels() {
    val component = ApplicationProvider.getApplicationContext<FreaderApplication>().generatedComponent()
    val earlier = launchedComponent.also { launchedComponent = component }
    if (earlier == null || earlier === component) return
    val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
    earlier.javaClass.declaredFields.forEach { field ->
        val provider = field.apply { isAccessible = true }.get(earlier) as? DoubleCheck<*> ?: return@forEach
        (instance.get(provider) as? ViewModel)?.viewModelScope?.cancel()
    }
}
