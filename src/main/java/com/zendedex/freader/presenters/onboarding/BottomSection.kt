/*
 * Draws the bottom bar of an onboarding pager: a row of page dots on the left and, pushed to the
 * right, a Skip label plus a Next label that becomes Done on the last page. The caller owns
 * pageCount and currentPage, and this code only reports taps through onSkip and onNext.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendedex.freader.R

@Composable
fun BottomSection(pageCount: Int, currentPage: Int, onSkip: () -> Unit, onNext: () -> Unit) {
    // Both Crossfade branches share this modifier, so a tap on either Next or Done calls onNext.
    val nextModifier = Modifier
        .clickable {
            onNext()
        }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Indicators(size = pageCount, index = currentPage)

        // The weighted spacer takes the leftover width, which keeps the labels at the right edge.
        Spacer(
            modifier = Modifier.weight(weight = 1f, fill = true)
        )

        // Skip shows only before the last page. With pageCount 3, it is visible on pages 0 and 1
        // and hidden on page 2.
        AnimatedVisibility(visible = currentPage < pageCount - 1) {
            OnboardingText(
                modifier = Modifier.clickable {
                    onSkip()
                },
                stringId = R.string.skip
            )
        }

        // The key is a Boolean, so the fade runs only when moving onto or off the last page, not
        // on every page change.
        Crossfade(targetState = currentPage == pageCount - 1, label = "Next Button") { lastPage ->
            if (lastPage) {
                OnboardingText(
                    modifier = nextModifier,
                    stringId = R.string.done
                )
            } else {
                OnboardingText(
                    modifier = nextModifier,
                    stringId = R.string.next
                )
            }
        }
    }
}

@Composable
fun Indicator(position: Int, isSelected: Boolean) {
    // The selected dot grows from 10dp to 25dp with a bouncy spring, and unselected dots spring
    // back to 10dp.
    val width = animateDpAsState(
        targetValue = if (isSelected) 25.dp else 10.dp,
        label = "indicator",
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy
        )
    )

    Box(
        modifier = Modifier
            .height(10.dp)
            .width(width.value)
            .clip(CircleShape)
            .background(
                color = if (isSelected) {
                    MaterialTheme.colorScheme.secondary
                } else {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                },
            )
            .testTag(tag = "Indicator_${position}_${isSelected}")
    )
}

@Composable
fun Indicators(size: Int, index: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is one dot per page. An index outside 0 until size selects no dot.
        repeat(size) {
            Indicator(position = it, isSelected = it == index)
        }
    }
}

@Composable
fun OnboardingText(@StringRes stringId: Int, modifier: Modifier) {
    // Padding is added after the caller's clickable, so the tap area includes the 8dp padding.
    Text(
        text = stringResource(id = stringId),
        modifier = modifier
            .padding(8.dp),
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
@Preview
fun PreviewBottomSection() {
    // This previews the middle of three pages, with Skip and Next visible and the second dot
    // widened.
    BottomSection(
        pageCount = 3,
        currentPage = 1,
        onSkip = {},
        onNext = {}
    )
}
