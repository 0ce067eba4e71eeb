/*
 * Tests of the periodic news refresh. Setup fetches the catalogue, starts the app's WorkManager
 * and keeps that instance, then replaces it with the work-testing one. The teardown restores the
 * app's instance. One test stops MainActivity and checks that the unique work "NewsRefreshWorker"
 * is enqueued with a 60-minute period. The other makes tech-wire the only notification source,
 * forces a run through the TestDriver and expects one notification for that source's newest item.
 */
package com.zendedex.news.work

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.zendedex.common.eventually
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.appSingleton
import com.zendedex.freader.installStandIns
import com.zendedex.freader.launchFromLauncher
import com.zendedex.freader.repository.local.AppPrefs
import com.zendedex.freader.startWorkManager
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.stubs.FeedStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsRefreshWorkerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a new instance for each test, so these fields are resolved again before every
     * test.
     */
    private val commonDb = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb
    private lateinit var appWorkManager: WorkManagerImpl

    /**
     * Onboarded, refreshing every hour, with no stored articles and the bundled catalogue stored;
     * WorkManager is the test one (work-testing), whose TestDriver runs periodic work on demand.
     */
    @Before
    fun hourlyRefreshAndATestWorkManager() = runBlocking {
        installStandIns()
        appSingleton<AppPrefs>("appPrefsProvider").setOnboarded(true)
        appSingleton<NewsPrefs>("newsPrefsProvider").setRefreshInterval(60)
        EntryPoints.get(app, SaveArticleWorker.SaveArticleWorkerEntryPoint::class.java).getNewsDb().newsFeedDao().deleteAllNewsFeeds()
        // The catalogue is fetched, and the DAO is then read again through eventually, so setup
        // finishes only once the catalogue is stored.
        appSingleton<ConfigRepository>("configRepositoryProvider").getConfig()
        eventually { commonDb.configDao().getConfig() }
        startWorkManager()
        // This must run before the next line; after the test WorkManager is initialised,
        // getInstance returns that one instead.
        appWorkManager = WorkManager.getInstance(app) as WorkManagerImpl
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /** The app's own WorkManager again for the tests that follow. */
    @After
    fun appWorkManagerAgain() {
        WorkManagerImpl.setDelegate(appWorkManager)
    }

    @Test
    fun whenMainActivityStopsThePeriodicRefreshIsEnqueued() {
        launchFromLauncher().use { scenario ->
            waitForText("Dash")
            // Moving to CREATED stops the activity, and its onStop is where the refresh work gets
            // enqueued.
            scenario.moveToState(Lifecycle.State.CREATED)
            val work = enqueuedRefresh()
            // The 60 minutes set in setup become 60 × 60,000 = 3,600,000 ms.
            assertEquals(60 * 60_000L, work.periodicityInfo?.repeatIntervalMillis)
        }
    }

    @Test
    fun aRunPostsANotificationForTheNotifiedSourcesNewestArticle() {
        runBlocking {
            // Notifications are switched on and tech-wire becomes the only notification source, so
            // at most that source is notified.
            appSingleton<CommonPrefs>("commonPrefsProvider").setNotifications(true)
            commonDb.notificationSourceDao().deleteAllNotificationSources()
            commonDb.notificationSourceDao().insertNotificationSourceId("tech-wire")
        }
        launchFromLauncher().use { scenario ->
            waitForText("Dash")
            scenario.moveToState(Lifecycle.State.CREATED)
            val work = enqueuedRefresh()

            // Marking constraints, the initial delay and the period delay as met lets the test
            // WorkManager run the periodic work now.
            WorkManagerTestInitHelper.getTestDriver(app)!!.run {
                setAllConstraintsMet(work.id)
                setInitialDelayMet(work.id)
                setPeriodDelayMet(work.id)
            }

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // With the feed's initial items, the newest is the telescope item (12:10, 3 June).
            val newest = FeedStandIn.channel("https://tech-wire.example/atom.xml").items.maxBy { it.date }
            val posted = eventually {
                // Idling the main looper runs any queued main-thread work before notifications are
                // read.
                shadowOf(Looper.getMainLooper()).idle()
                // singleOrNull is null for zero or for several notifications, so the wait also
                // requires exactly one.
                notifications.allNotifications.singleOrNull()
            }
            assertEquals(newest.title, posted.extras.getString(Notification.EXTRA_TITLE))
            // The notification text is the source's name, not the feed URL.
            assertEquals("Tech Wire", posted.extras.getString(Notification.EXTRA_TEXT))
        }
    }

    /** The periodic NewsRefreshWorker, once MainActivity's onStop has enqueued it. */
    private fun enqueuedRefresh(): WorkInfo = eventually {
        // get() blocks on the future; only an ENQUEUED entry tagged with the worker's class name
        // counts.
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("NewsRefreshWorker").get()
            .singleOrNull { it.state == WorkInfo.State.ENQUEUED && it.tags.contains(NewsRefreshWorker::class.java.name) }
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        // Each poll first runs queued main-thread work, so the UI can advance between checks.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
