/*
 * Supplies a single onboarding page as a sequence, together with a matching count.
 */
package com.zendedex.freader.presenters.onboarding

import com.zendedex.freader.R

internal class SampleItem {
    val values: Sequence<OnboardingItemData> =
        arrayOf(
            OnboardingItemData(
                R.string.onboarding_title_1,
                R.string.onboarding_body_1
            ) {
            }
        ).asSequence()

    /**
     * This value is fixed by hand and must equal the number of entries in values.
     */
    val count = 1
}
