/*
 * Describes one onboarding page: title and body string resource ids, plus an optional extra
 * composable.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.compose.runtime.Composable

class OnboardingItemData(
    val title: Int,
    val body: Int,
    val content: @Composable (() -> Unit)? = null
)
