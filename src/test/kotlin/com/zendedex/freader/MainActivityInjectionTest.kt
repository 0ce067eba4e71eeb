/*
 * Checks that MainActivity's injected prefs and view model are the very instances the app
 * component hands out, by comparing them with appSingleton's provider reads inside the running
 * activity.
 */
package com.zendedex.freader

import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.repository.local.AppPrefs
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityInjectionTest {

    @Test
    fun mainActivityGetsTheComponentsSingletons() {
        startWorkManager()
        launchFromLauncher().use { scenario ->
            scenario.onActivity { activity ->
                assertSame(appSingleton<AppPrefs>("appPrefsProvider"), activity.appPrefs)
                assertSame(appSingleton<CommonPrefs>("commonPrefsProvider"), activity.commonPrefs)
                // assertSame, not equals: a second instance would mean the activity was not given
                // the component's singleton.
                assertSame(appSingleton<MainActivityViewModel>("mainActivityViewModelProvider"), activity.mainActivityViewModel)
                // The component gives every MainActivity a new Logger.
                assertNotNull(activity.logger)
            }
        }
    }
}
