/*
 * Checks that with no stored config, ConfigRepository.getConfig returns the bundled catalogue and
 * that the same catalogue is then written to the database. eventually polls for that write, since
 * the test has no way to await it.
 */
package com.zendedex.common

import com.zendedex.common.repository.ConfigRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zendedex.news.work.NewsRefreshWorker
import dagger.hilt.EntryPoints
import com.zendedex.freader.appSingleton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {

    @Test
    fun withoutRemoteConfigTheBundledConfigIsServedAndStored() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val configDao = EntryPoints.get(app, NewsRefreshWorker.NewsRefreshWorkerEntryPoint::class.java).commonDb.configDao()
        // Clears the stored config so getConfig has nothing cached to return.
        configDao.deleteConfig()
        val repository = appSingleton<ConfigRepository>("configRepositoryProvider")

        val config = repository.getConfig()

        assertEquals(listOf("daily-courier", "tech-wire"), config.sources.map { it.id })
        assertEquals("Tech Wire", config.sources[1].feeds.single().name)
        val stored = eventually { configDao.getConfig() }
        assertEquals(listOf("daily-courier", "tech-wire"), stored.sources.map { it.id })
        assertEquals(listOf("YouTube", "Top"), stored.headlineCategories.take(2).map { it.id })
    }
}

/** Polls [read] until it gives a value, for writes that the code under test starts and does not await. */
fun <T : Any> eventually(read: () -> T?): T {
    // 100 tries with a 50 ms sleep after each gives the five seconds named in the error; a null
    // read means the value is not written yet.
    repeat(100) {
        read()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("no value after 5 seconds")
}
