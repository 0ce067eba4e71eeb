/*
 * Shows three dots in a row that bounce up in turn as a loading indicator. Each dot has its own
 * Animatable progress from 0 to 1, which loops forever in its own effect after a staggered start.
 * Each progress value is lifted into a vertical offset of the dot.
 */
package com.zendedex.common.presenters

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun LoadingDots(
    modifier: Modifier = Modifier,
    size: Dp = 8.dp,
    color: Color = MaterialTheme.colorScheme.secondary,
    spacing: Dp = 4.dp,
    bounceHeight: Dp = 8.dp
) {
    // Remembered so that progress survives recomposition. A fresh Animatable on every pass would
    // reset each dot to 0.
    val dot1 = remember { Animatable(0f) }
    val dot2 = remember { Animatable(0f) }
    val dot3 = remember { Animatable(0f) }

    val dots = listOf(dot1, dot2, dot3)

    // Keyed on the Animatable, so each loop starts once rather than on every recomposition. The
    // loop is cancelled when LoadingDots leaves the composition.
    dots.forEachIndexed { index, anim ->
        LaunchedEffect(anim) {
            // Stagger the start of each dot's bounce
            delay(index * 100L)
            anim.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        // In each 1200 ms cycle a dot rises during the first 300 ms, is back at
                        // rest by 600 ms, and then waits. With the 0, 100 and 200 ms delays, the
                        // dots peak at 300, 400 and 500 ms.
                        durationMillis = 1200
                        0f at 0 with LinearOutSlowInEasing
                        1f at 300 with LinearOutSlowInEasing
                        0f at 600 with LinearOutSlowInEasing
                        0f at 1200 with LinearOutSlowInEasing
                    }
                )
            )
        }
    }

    // Reading value during composition makes this composable recompose on every animation frame.
    val values = dots.map { it.value }
    val bounceHeightPx = with(LocalDensity.current) { bounceHeight.toPx() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        values.forEach { progress ->
            Box(
                modifier = Modifier
                    .size(size)
                    .graphicsLayer {
                        // The offset is negative because Y grows downward. For example, progress
                        // 0.5 with bounceHeightPx 16 moves the dot up 8 px without changing the
                        // row's layout.
                        translationY = -progress * bounceHeightPx
                    }
                    .background(
                        color = color,
                        shape = CircleShape
                    )
            )
        }
    }
}
