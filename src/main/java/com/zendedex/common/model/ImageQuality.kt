package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

enum class ImageQuality(@StringRes val userFriendlyName: Int, @StringRes val userFriendlyTitle: Int) {
    LOW(R.string.image_quality_low, R.string.image_quality_low),
    MEDIUM(R.string.image_quality_medium, R.string.image_quality_medium),
    HIGH(R.string.image_quality_high, R.string.image_quality_high_title);

    companion object {
        /**
         * Reads what CommonPrefs stores with toString, in any case (its default is "medium"); an
         * unknown value gives HIGH.
         */
        fun fromString(value: String): ImageQuality =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: HIGH
    }
}
