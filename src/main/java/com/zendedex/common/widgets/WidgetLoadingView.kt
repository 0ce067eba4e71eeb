/*
 * Draws a widget's loading state as four concentric circular progress indicators centered in a box
 * that fills the widget, with the default color and the theme's secondary color alternating from
 * the outside in.
 */
package com.zendedex.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size

@Composable
fun WidgetLoadingView(
    modifier: GlanceModifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Box stacks its children in order, so this largest ring is drawn first and each
        // smaller ring after it is layered on top, inside it.
        CircularProgressIndicator(modifier = GlanceModifier.size(125.dp))
        CircularProgressIndicator(
            modifier = GlanceModifier.size(100.dp),
            color = GlanceTheme.colors.secondary
        )
        CircularProgressIndicator(modifier = GlanceModifier.size(75.dp))
        CircularProgressIndicator(
            modifier = GlanceModifier.size(50.dp),
            color = GlanceTheme.colors.secondary
        )
    }
}
