/*
 * Renders the news onboarding step by calling MainContent on a NewsOnboardingViewModel that Hilt
 * supplies by default.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun NewsOnboarding(
    model: NewsOnboardingViewModel = hiltViewModel()
) = model.MainContent()
