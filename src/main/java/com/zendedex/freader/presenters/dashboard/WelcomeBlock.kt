/*
 * Composable for the dashboard welcome area, which currently draws only a WelcomeHeader. The
 * header wraps its content height and gets 16 dp of horizontal padding.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.freader.model.DashboardPage

@Composable
fun WelcomeBlock(
    page: DashboardPage,
    model: NavigationViewModel = hiltViewModel()
) {
    // Padding comes after wrapContentHeight in the chain, so it widens the measured area on both
    // sides.
    WelcomeHeader(modifier = Modifier.wrapContentHeight().padding(horizontal = 16.dp))
}
