package com.zendedex.freader

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * Starts WorkManager the way the app's manifest does on a device: through androidx.startup's
 * InitializationProvider and its WorkManagerInitializer entry. Robolectric installs no manifest
 * providers by itself, and MainActivity asks WorkManager for its instance in onStart.
 * Within one Robolectric sandbox WorkManager stays started, so later calls change nothing.
 */
fun startWorkManager() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendedex.freader.androidx-startup")
}
