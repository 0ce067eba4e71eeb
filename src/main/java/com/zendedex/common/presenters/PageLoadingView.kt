/*
 * Draws a full-page loading state: four indeterminate progress rings of decreasing size, stacked
 * concentrically and placed in a weighted column so they sit above the vertical center. It takes
 * no parameters and reads its colors from the current Material theme.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

@Composable
fun PageLoadingView() {
    // Page Content
    Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Weight 2 against the spacer's weight 1 gives this box two thirds of the height, so
        // centering puts the rings one third down the page, e.g. 300dp on a 900dp-tall page.
        Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
                ,
                contentAlignment = Alignment.Center
        ) {
            // Main Loading Animation
            CircularProgressIndicator(
                    modifier = Modifier
                        .size(125.dp)
                        .scale(1f)
                        .rotate(180f)
            )
            // Each ring is 25dp smaller than the one before, leaving 12.5dp of radius between
            // rings, and colors alternate between the default and secondary so neighbouring rings
            // stand apart.
            CircularProgressIndicator(
                    modifier = Modifier
                        .size(100.dp)
                        .rotate(90f)
                    ,color = MaterialTheme.colorScheme.secondary
            )
            CircularProgressIndicator(
                    modifier = Modifier
                        .size(75.dp)
                        .scale(1f)
            )
            // Rotations of 180, 90, 0 and -90 degrees start each ring's sweep at a different
            // angle.
            CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp)
                        .rotate(-90f)
                    ,color = MaterialTheme.colorScheme.secondary
            )
        }
        // Buffer to put the animation in the upper half of the page
        Spacer(
                modifier = Modifier.weight(1f)
        )
    }
}
