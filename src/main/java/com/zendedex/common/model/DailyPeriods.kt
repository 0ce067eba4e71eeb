/*
 * Lists parts of the day, each tied to a string resource for its displayed name.
 */
package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

enum class DailyPeriods(@StringRes val nameString: Int) {
    ALWAYS(R.string.always),
    MORNING(R.string.morning),
    AFTERNOON(R.string.afternoon),
    EVENING(R.string.evening)
}
