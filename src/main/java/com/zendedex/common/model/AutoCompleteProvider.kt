package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

/**
 * Where search suggestions come from. Stored by name in CommonPrefs.
 */
enum class AutoCompleteProvider(@StringRes val userFriendlyName: Int, @StringRes val userFriendlyTitle: Int) {
    GOOGLE(R.string.google_ac, R.string.google_ac_title),
    DUCKDUCKGO(R.string.duck_duck_go_ac, R.string.duck_duck_go_ac_title),
    NONE(R.string.none, R.string.none),
}
