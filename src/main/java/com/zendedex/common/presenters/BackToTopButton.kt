/*
 * Shows a small floating action button with an up-arrow icon that fades in and out as a
 * caller-owned Boolean state changes, and passes taps on to the caller's callback.
 */
package com.zendedex.common.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.zendedex.common.Constants
import com.zendedex.common.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller owns showScrollToTopButton and decides when it flips, since this composable only
 * reads it.
 */
@Composable fun BackToTopButton(
    modifier: Modifier = Modifier,
    showScrollToTopButton: State<Boolean>,
    onClick: () -> Unit,
) {
    // Reading the state's value here makes a change recompose this call and run the fade, and the
    // caller's modifier applies to this animated wrapper rather than to the button.
    AnimatedVisibility(
        visible = showScrollToTopButton.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        val secondary = MaterialTheme.colorScheme.secondary
        // Padding takes Constants.FAB_PADDING as a dp value, and the icon's description comes from
        // a string resource so accessibility services can announce it.
        SmallFloatingActionButton(
            onClick = { onClick() },
            modifier = Modifier.padding(Constants.FAB_PADDING.dp),
            shape = RoundedCornerShape(20.dp),
            containerColor = secondary,
            content = {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.back_to_top))
            },
        )
    }
}
