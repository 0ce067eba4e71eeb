/*
 * Theme choices, each carrying the string resource shown as its title.
 */
package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

enum class ThemeOptions(@StringRes val userFriendlyTitle: Int) {
    SYSTEM(R.string.theme_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark)
}
