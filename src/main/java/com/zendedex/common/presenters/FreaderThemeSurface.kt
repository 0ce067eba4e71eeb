/*
 * Puts composable content inside the app theme on a full-size Surface filled with the theme
 * background. While it composes, it sets the status bar to that background color and the
 * navigation bar to getBarColor().
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.zendedex.common.SetNavigationBarColor
import com.zendedex.common.SetStatusBarColor
import com.zendedex.common.getBarColor
import com.zendedex.common.theme.FreaderTheme

@Composable
fun FreaderThemeSurface(content: @Composable () -> Unit) {
    FreaderTheme {
        // These calls run inside FreaderTheme, so MaterialTheme.colorScheme here is the app
        // theme's scheme.
        SetStatusBarColor(MaterialTheme.colorScheme.background)
        SetNavigationBarColor(getBarColor())

        val mod = Modifier.fillMaxSize()
        // Links Compose scrolling with the enclosing View-based nested-scroll parents, such as a
        // collapsing app bar.
        val nestedScrollInterop = rememberNestedScrollInteropConnection()

        Surface(
            modifier = mod.nestedScroll(nestedScrollInterop),
            color = MaterialTheme.colorScheme.background,
            content = content
        )
    }
}
