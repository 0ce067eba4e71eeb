package com.zendedex.freader

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.zendedex.stubs.ArticlePageStandIn
import com.zendedex.stubs.ConfigStandIn
import com.zendedex.stubs.DuckDuckGoStandIn
import com.zendedex.stubs.FeedStandIn
import com.zendedex.stubs.GeocoderStandIn
import com.zendedex.stubs.GoogleNewsStandIn
import com.zendedex.stubs.GoogleSuggestStandIn
import com.zendedex.stubs.TopicFeedsStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Serves every stand-in of stubs/ with the data it starts with, and gives Robolectric's network
 * the internet capability, as a user's phone is online and reaches the app's servers. Call it
 * before the app starts, in each test (Robolectric resets the network between tests).
 */
fun installStandIns() {
    FeedStandIn.install()
    FeedStandIn.reset()
    ArticlePageStandIn.install()
    GeocoderStandIn.install()
    DuckDuckGoStandIn.install()
    GoogleNewsStandIn.install()
    GoogleNewsStandIn.reset()
    GoogleSuggestStandIn.install()
    TopicFeedsStandIn.install()
    TopicFeedsStandIn.reset()
    ConfigStandIn.install()
    ConfigStandIn.down = false
    goOnline()
}

/**
 * Gives Robolectric's network (which has no internet capability) the one a user's phone has, and
 * tells each network callback the app registered that it is available, as Android does when a
 * phone's network comes up.
 */
fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
}
