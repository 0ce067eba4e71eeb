/*
 * Draws the Hilt-supplied onboarding view model's MainContent as this fragment's Compose content;
 * viewModels creates it lazily on first use.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    private val viewModel by viewModels<OnboardingViewModel>()

    @Composable
    override fun GetContent() {
        viewModel.MainContent()
    }
}
