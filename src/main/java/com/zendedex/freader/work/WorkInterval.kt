/*
 * Lists the choices for the interval dialog, each pairing a title string with a value in minutes;
 * 0 means manual.
 */
package com.zendedex.freader.work

import com.zendedex.freader.R

enum class WorkInterval(val title: Int, val value: Long) {
    MANUAL(R.string.manual, 0L),
    MIN_15(R.string.mins_15, 15L),
    MIN_30(R.string.mins_30, 30L),
    HOUR(R.string.hour, 60L),
    HOURS_6(R.string.hour_6, 360L),
    HOURS_12(R.string.hour_12, 720L),
    DAY(R.string.day, 1440L),
    WEEK(R.string.week, 10080L)
}
