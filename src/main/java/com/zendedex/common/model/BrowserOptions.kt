package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

/**
 * How links open. The name is stored in the url_open_pref preference, which UrlHandler matches.
 */
enum class BrowserOptions(@StringRes val userFriendlyName: Int, @StringRes val userFriendlyTitle: Int) {
    EXTERNAL(R.string.external, R.string.external_title),
    CCT(R.string.cct, R.string.cct),
}
