/*
 * Hosts the app's single fragment container and picks its content from the onboarding flag. The
 * splash screen stays up until a fragment is attached and the one-second check on the start time
 * passes. The preference flow for showing an error screen installs a process-wide crash handler.
 * Once the user is onboarded, the launch intent goes to the view model a single time. The view
 * model also receives the activity's start and stop calls.
 */
package com.zendedex.freader

import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.ExceptionHandler
import com.zendedex.common.Logger
import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.databinding.MainActivityBinding
import com.zendedex.freader.presenters.onboarding.OnboardingFragment
import com.zendedex.freader.repository.local.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: MainActivityBinding
    @Inject
    lateinit var mainActivityViewModel: MainActivityViewModel

    @Inject
    lateinit var appPrefs: AppPrefs
    @Inject
    lateinit var commonPrefs: CommonPrefs
    @Inject
    lateinit var logger: Logger

    private companion object {
        @Deprecated("This should be marked with Intent")
        const val EXTRA_INTENT_VIEWED = "intent_viewed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val start = System.currentTimeMillis()
        val splashScreen = this.installSplashScreen()
        // The onboarding flag arrives through a flow, so the fragment is committed later; until
        // then no fragment is attached and the splash screen stays up.
        splashScreen.setKeepOnScreenCondition {
            supportFragmentManager.fragments.size == 0 || !start.isExpiredTimestamp(1L, TimeUnit.SECONDS)
        }

        super.onCreate(savedInstanceState)
        // Each value the flow emits replaces the default uncaught-exception handler, so the most
        // recent preference value decides the crash behaviour.
        commonPrefs.showErrorActivity()
            .flowOn(Dispatchers.IO)
            .onEach { showErrorActivity ->
                Thread.setDefaultUncaughtExceptionHandler(
                    ExceptionHandler(
                        context = this,
                        showErrorActivity = showErrorActivity,
                        logger = logger
                    )
                )
            }.launchIn(lifecycleScope)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation this reads true, because onSaveInstanceState always writes true, so a
        // rotated or restored activity does not handle the launch intent again.
        var intentViewed = savedInstanceState?.getBoolean(EXTRA_INTENT_VIEWED) == true
        appPrefs.isOnboarded
            .flowOn(Dispatchers.IO)
            .onEach { isOnboarded ->

                val fragment = if (isOnboarded)
                    MainFragment.getInstance(intent.action ?: "")
                else OnboardingFragment()

                val currentFragment = supportFragmentManager.findFragmentById(R.id.main_activity)

                // The fragment is replaced only when its class differs, so a repeated emission
                // such as true then true keeps the existing MainFragment instead of rebuilding it.
                if (currentFragment == null || currentFragment.javaClass != fragment.javaClass) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.main_activity, fragment)
                        .commitAllowingStateLoss()
                }
                // Once MainFragment is committed, the launch action opens its page over it.
                if (isOnboarded && !intentViewed) {
                    // The flag is set before the call, so a later emission of the onboarding flag
                    // cannot replay the intent.
                    intentViewed = true
                    mainActivityViewModel.handleIntentAction(this, intent)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // True is written unconditionally, whether or not the intent was handled before the state
        // was saved.
        savedInstanceState.putBoolean(EXTRA_INTENT_VIEWED, true)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mainActivityViewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        mainActivityViewModel.onStop()
    }
}
