/*
 * Holds two stored row-scoped composable lambdas, each drawing a 32 dp white outlined icon: a play
 * arrow and a close cross. Built once as object fields, they can be reused as row content wherever
 * referenced.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {

    object ArticleContentViewModelKt {

        /**
         * Play arrow icon; the RowScope parameter goes unused, so it fits any row-content slot.
         */
        internal val lambda_1 = @Composable { it: RowScope ->
            Icon(
                Icons.Outlined.PlayArrow,
                contentDescription = "Video button",
                modifier = Modifier.size(32.dp),
                tint = Color.White
            )
        }

        /**
         * Same size and white tint as lambda_1, so the two icons match when shown together.
         */
        internal val lambda_2 = @Composable { it: RowScope ->
            Icon(
                Icons.Outlined.Close,
                contentDescription = "Close button",
                modifier = Modifier.size(32.dp),
                tint = Color.White
            )
        }
    }
}
