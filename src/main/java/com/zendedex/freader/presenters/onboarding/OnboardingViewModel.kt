/*
 * Provides the onboarding pages to BaseOnboardingViewModel through the items override, with
 * NewsOnboarding and LocationOnboarding drawn under the second and third pages' body text.
 */
package com.zendedex.freader.presenters.onboarding

import android.app.Application
import com.zendedex.freader.R
import com.zendedex.freader.repository.local.AppPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(context: Application, appPrefs: AppPrefs) :
    BaseOnboardingViewModel(context, appPrefs) {

    /**
     * This block runs before items is assigned, because Kotlin initializes in source order, so
     * anything runNewsRefresh reaches must not read items yet.
     */
    init {
        runNewsRefresh()
    }

    /**
     * Pages show in list order, not resource-number order; the last page's empty lambda is non-null
     * but draws nothing.
     */
    override val items = mutableListOf(
        OnboardingItemData(R.string.onboarding_title_1, R.string.onboarding_body_1),
        OnboardingItemData(R.string.onboarding_title_4, R.string.onboarding_body_4) {
            NewsOnboarding()
        },
        OnboardingItemData(R.string.onboarding_title_3, R.string.onboarding_body_3) {
            LocationOnboarding()
        },
        OnboardingItemData(R.string.onboarding_title_7, R.string.onboarding_body_7) {
        }
    )
}
