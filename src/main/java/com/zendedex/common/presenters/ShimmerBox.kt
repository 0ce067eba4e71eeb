/*
 * Draws an empty, content-free box sized and placed only by the caller's modifier. An infinite
 * transition drives a color animation that is read as delegated state, so every new frame's color
 * redraws the background.
 */
package com.zendedex.common.presenters

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Placeholder box whose background pulses between two shades of gray while content is loading.
 */
@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
) {
    // Both shades are remembered so the animation keeps the same start and target across
    // recompositions; they differ only in alpha, 0.6 versus 0.4.
    val startColor = remember { Color.DarkGray.copy(alpha = .6f) }
    val endColor = remember { Color.DarkGray.copy(alpha = .4f) }

    val infiniteTransition = rememberInfiniteTransition(label = "Loading Pulse Transition")

    // With tween(1000) and Reverse, alpha fades from 0.6 to 0.4 over 1000 ms and back over another
    // 1000 ms, so one full pulse takes two seconds.
    val color by infiniteTransition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Loading Pulse Color"
    )

    Box(
        modifier = modifier.background(color, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) { }
}
