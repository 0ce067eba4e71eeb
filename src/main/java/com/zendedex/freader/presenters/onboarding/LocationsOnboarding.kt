/*
 * Renders the location onboarding step by calling MainContent on a view model that Hilt supplies
 * by default.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun LocationOnboarding(
    model: LocationsOnboardingViewModel = hiltViewModel()
) = model.MainContent()
