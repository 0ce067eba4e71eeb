package com.zendedex.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.local.ConfigCache
import com.zendedex.common.repository.local.db.CategoryDao
import com.zendedex.common.repository.local.db.ConfigDao
import com.zendedex.common.repository.local.db.FeedsDao
import com.zendedex.common.repository.local.db.GamesDao
import com.zendedex.common.repository.local.db.QotdDao
import com.zendedex.common.repository.local.db.SourceDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {

    @Before
    fun freshDatabase() = deleteRealmFiles("common_database.realm")

    @Test
    fun withoutRemoteConfigTheBundledConfigIsServedAndStored() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val realm = CommonModule.provideRealm()
        val configDao = ConfigDao(realm, CategoryDao(realm), SourceDao(realm), GamesDao(realm), QotdDao(realm), FeedsDao(realm))
        val repository = ConfigRepository(
            app, CommonModule.provideConfigService(), NetworkChecker(app), CommonPrefs(app),
            ConfigCache(configDao, CommonModule.provideIoScope()), Logger()
        )

        val config = repository.getConfig()

        assertEquals(listOf("daily-courier", "tech-wire"), config.sources.map { it.id })
        assertEquals("Tech Wire", config.sources[1].feeds.single().name)
        val stored = eventually { configDao.getConfig() }
        assertEquals(listOf("daily-courier", "tech-wire"), stored.sources.map { it.id })
        assertEquals(listOf("YouTube", "Top"), stored.headlineCategories.take(2).map { it.id })
        realm.close()
    }
}

/** Removes a Realm file and its side files from the working directory, so a test starts empty. */
fun deleteRealmFiles(name: String) {
    File(".").listFiles { f -> f.name.startsWith(name) }?.forEach { it.deleteRecursively() }
}

/** Polls [read] until it gives a value, for writes that the code under test starts and does not await. */
fun <T : Any> eventually(read: () -> T?): T {
    repeat(100) {
        read()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("no value after 5 seconds")
}
