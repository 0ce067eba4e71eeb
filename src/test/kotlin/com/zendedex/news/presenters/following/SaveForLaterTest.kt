/*
 * Checks that save-for-later broadcasts, sent the way a notification's action sends them, end with
 * both articles listed on the Following tab. Saved articles are cleared and the app marked
 * onboarded first, and WorkManager is started before the broadcasts so the work the receiver
 * queues can run. Two broadcasts go out back to back, the second while the first save is still
 * queued. The app is then launched, Following is opened, and the test waits for each title inside
 * the Following content.
 */
package com.zendedex.news.presenters.following

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.moshi
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.appSingleton
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.freader.startWorkManager
import com.zendedex.news.model.entities.Article
import com.zendedex.news.work.SaveArticleReceiver
import com.zendedex.news.work.SaveArticleWorker
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tall screen makes room for both saved titles on the Following tab without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SaveForLaterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anArticleSavedFromTheNotificationShowsOnTheFollowingTab() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The DAO comes from the same Hilt graph that SaveArticleWorker uses, so it sees the rows
        // the worker writes.
        val articleDao = EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().articleDao()
        runBlocking {
            // With saved articles cleared, any title found later can only come from these
            // broadcasts.
            articleDao.deleteAllSavedArticles()
            appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        }
        // Started before the broadcasts, so the queued saves can run.
        startWorkManager()
        val article = Article("https://dailycourier.example/saved", "Ferry timetable changes", System.currentTimeMillis(),
            feedName = "Daily Courier", sourceId = "daily-courier")
        // Saved from a second notification while the first save is still queued
        val next = Article("https://dailycourier.example/saved-too", "Harbour fees to rise", System.currentTimeMillis(),
            feedName = "Daily Courier", sourceId = "daily-courier")
        // The notification's "save for later" broadcast, as NewsNotificationHandler builds it; the receiver queues SaveArticleWorker.
        listOf(article, next).forEach {
            // The article travels as Moshi JSON in the extra, which the receiver reads back into
            // an Article.
            app.sendBroadcast(Intent(app, SaveArticleReceiver::class.java).setAction(SaveArticleReceiver.ACTION)
                .putExtra(SaveArticleReceiver.EXTRA_ARTICLE, moshi<Article>().toJson(it)))
        }

        launchFromLauncher().use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Following").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Following").performClick()
            listOf(article, next).forEach {
                // The ancestor tag limits the match to the Following content, so the same title
                // shown elsewhere does not count.
                val onFollowing = hasText(it.title) and hasAnyAncestor(hasTestTag("Test FavoritesViewModel MainContent"))
                // Each title gets its own 20-second wait, in order.
                compose.waitUntil(20_000) { compose.onAllNodes(onFollowing).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}
